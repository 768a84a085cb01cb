// Stand-in for the host: a few numbers a menu shows and keeps in step with the client.
package net.minecraft.world.inventory;

public interface ContainerData {
    int get(int index);
    void set(int index, int value);
    int getCount();
}
