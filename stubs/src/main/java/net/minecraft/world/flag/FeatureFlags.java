// Stand-in for the host: the feature flag sets; the default one is all that is used.
package net.minecraft.world.flag;

public final class FeatureFlags {
    public static final FeatureFlagSet DEFAULT_FLAGS = FeatureFlagSet.EMPTY;

    private FeatureFlags() {}
}
