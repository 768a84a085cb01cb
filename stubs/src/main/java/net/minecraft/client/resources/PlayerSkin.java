// Stand-in for the host: a player's skin; only its model kinds are needed here.
package net.minecraft.client.resources;

public record PlayerSkin() {
    public enum Model { SLIM, WIDE }
}
