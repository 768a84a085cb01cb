// Stand-in for the host: GeckoLib's bone, with its pivot and its current animated position and rotation.
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

public class GeoBone {
    private final GeoBone parent;
    private final String name;
    private final List<GeoBone> children = new ArrayList<>();
    private float pivotX, pivotY, pivotZ;
    private float posX, posY, posZ;
    private float rotX, rotY, rotZ;

    /**
     * The mirror, inflate, dontRender and reset arguments are dropped, whereas GeckoLib's bone
     * stores them.
     */
    public GeoBone(GeoBone parent, String name, Boolean mirror, Double inflate, Boolean dontRender, Boolean reset) {
        this.parent = parent;
        this.name = name;
    }

    public GeoBone getParent() { return parent; }
    public String getName() { return name; }
    public List<GeoBone> getChildBones() { return children; }

    public float getPivotX() { return pivotX; }
    public float getPivotY() { return pivotY; }
    public float getPivotZ() { return pivotZ; }
    public float getPosX() { return posX; }
    public float getPosY() { return posY; }
    public float getPosZ() { return posZ; }
    public float getRotX() { return rotX; }
    public float getRotY() { return rotY; }
    public float getRotZ() { return rotZ; }

    public void setPivotX(float value) { pivotX = value; }
    public void setPivotY(float value) { pivotY = value; }
    public void setPivotZ(float value) { pivotZ = value; }
    public void setPosX(float value) { posX = value; }
    public void setPosY(float value) { posY = value; }
    public void setPosZ(float value) { posZ = value; }
    public void setRotX(float value) { rotX = value; }
    public void setRotY(float value) { rotY = value; }
    public void setRotZ(float value) { rotZ = value; }
}
