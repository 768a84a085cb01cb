/*
 * Tells whether an item stack holds an item implementing the TACZ gun interface, which is looked
 * up by name once when the class loads. If that class is absent the lookup yields null, and isGun
 * always returns false.
 */
package github.com.gengyoubo.sscnf.client.render;

import net.minecraft.world.item.ItemStack;

public final class TaczAnimationCompat
{
    private static final Class<?> GUN_TYPE = findGunType();

    private TaczAnimationCompat()
    {
    }

    public static boolean isGun(ItemStack stack)
    {
        return GUN_TYPE != null && GUN_TYPE.isInstance(stack.getItem());
    }

    private static Class<?> findGunType()
    {
        try
        {
            return Class.forName(
                    "com.tacz.guns.api.item.IGun",
                    false,
                    TaczAnimationCompat.class.getClassLoader()
            );
        }
        catch (ClassNotFoundException | LinkageError exception)
        {
            return null;
        }
    }
}
