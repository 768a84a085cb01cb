// Stand-in for the host: a model's parts with their pivots; no cubes are kept.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.Map;

public class MeshDefinition {
    final Map<String, float[]> parts = new LinkedHashMap<>();

    /** Adds a top-level part at its pivot, in model pixels. */
    public void part(String name, float x, float y, float z) { parts.put(name, new float[]{x, y, z}); }
}
