/*
 * Reports whether a shader mod is currently rendering its shadow pass, using a reader looked up
 * once when the class loads. findAccessor tries two Iris class names in order, then the OptiFine
 * Shaders field. It returns null when none matches, and in that case isShadowPass always returns
 * false.
 */
package github.com.gengyoubo.sscnf.client.render;

import github.com.gengyoubo.sscnf.ShapeShifterCurseNeoForge;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ShaderRenderCompat
{
    private static ShadowPassAccessor accessor = findAccessor();

    private ShaderRenderCompat()
    {
    }

    public static boolean isShadowPass()
    {
        // The field is read into a local so that the call uses one accessor even if a failure
        // elsewhere clears the field.
        ShadowPassAccessor current = accessor;
        if (current == null)
        {
            return false;
        }
        try
        {
            return current.isShadowPass();
        }
        catch (ReflectiveOperationException | RuntimeException | LinkageError exception)
        {
            // Any failure clears the accessor, so the warning is logged once and later calls
            // return false without retrying.
            accessor = null;
            ShapeShifterCurseNeoForge.LOGGER.warn("Disabling shader shadow-pass detection", exception);
            return false;
        }
    }

    private static ShadowPassAccessor findAccessor()
    {
        for (String name : new String[]{
                "net.irisshaders.iris.shadows.ShadowRenderingState",
                "net.coderbot.iris.shadows.ShadowRenderingState"
        })
        {
            try
            {
                // Passing false loads the class without running its static initialisers; the
                // method is accepted only if it is static and returns boolean, because it is
                // invoked with a null receiver.
                Class<?> state = Class.forName(name, false, ShaderRenderCompat.class.getClassLoader());
                Method method = state.getMethod("areShadowsCurrentlyBeingRendered");
                if (method.getReturnType() == boolean.class && Modifier.isStatic(method.getModifiers()))
                {
                    return () -> (boolean) method.invoke(null);
                }
            }
            catch (ReflectiveOperationException | RuntimeException | LinkageError ignored)
            {
            }
        }
        try
        {
            Class<?> shaders = Class.forName(
                    "net.optifine.shaders.Shaders",
                    false,
                    ShaderRenderCompat.class.getClassLoader()
            );
            Field field = shaders.getField("isShadowPass");
            if (field.getType() == boolean.class && Modifier.isStatic(field.getModifiers()))
            {
                return () -> field.getBoolean(null);
            }
        }
        catch (ReflectiveOperationException | RuntimeException | LinkageError ignored)
        {
        }
        return null;
    }

    @FunctionalInterface
    private interface ShadowPassAccessor
    {
        boolean isShadowPass() throws ReflectiveOperationException;
    }
}
