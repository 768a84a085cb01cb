// Stand-in for the host: where render calls put their vertices; nothing is drawn here.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
