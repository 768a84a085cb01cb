/*
 * Connects to the optional First-person Model mod through reflection. It looks up the mod's core
 * instance and methods once, reports whether that mod is drawing the player, and, when the client
 * config allows it, rewrites that mod's body X offsets on each client tick for feral forms. tick
 * and isRenderingPlayer call resolve before using any reflected member. A reflective failure is
 * logged and the member is set to null, so later calls stop trying. lastForm and resetTicks carry
 * form changes from tick to tick so that offsets are zeroed for a while after a switch.
 */
package github.com.gengyoubo.sscnf.client.render;

import com.mojang.logging.LogUtils;

import github.com.gengyoubo.sscnf.form.FormBodyType;
import github.com.gengyoubo.sscnf.form.FormDefinition;
import github.com.gengyoubo.sscnf.form.FormManager;
import github.com.gengyoubo.sscnf.other.config.SscClientConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

/** Correct First-person Model's body offsets for feral forms. */
@EventBusSubscriber(modid = "shape_shifter_curse", value = Dist.CLIENT)
public final class FirstPersonModelCompat {
   private static final String MOD_ID = "firstperson";
   /**
    * Number of ticks the offsets stay forced to 0 after a form change.
    */
   private static final int RESET_TICKS = 20;
   /**
    * Set on the first resolve call, so the lookup runs once even if it fails. After that, a
    * non-null instanceField means the lookup succeeded.
    */
   private static boolean resolved;
   private static Field instanceField;
   private static Method getConfig;
   private static Method isRenderingPlayer;
   /**
    * True when the installed mod's version is 2.6.0 or later. tick uses it to choose the feral
    * offset value.
    */
   private static boolean newVersion;
   private static boolean versionCheckFailed;
   private static ResourceLocation lastForm;
   private static int resetTicks;

   private FirstPersonModelCompat() {
   }

   @SubscribeEvent
   public static void tick(ClientTickEvent.Post event) {
      // setOffsets sets getConfig to null when it fails, which stops offset syncing here for the
      // rest of the session.
      if (!SscClientConfig.CHANGE_FPM_CONFIG.get() || !resolve() || getConfig == null) {
         return;
      } else {
         Minecraft minecraft = Minecraft.getInstance();
         // With no player, the last form is cleared, so the first form seen after joining does not
         // count as a change.
         if (minecraft.player == null) {
            lastForm = null;
            resetTicks = 0;
         } else {
            FormDefinition form = FormManager.current(minecraft.player);
            // The countdown starts only on a change between two known forms. The first form seen
            // is just recorded.
            if (lastForm != null && !lastForm.equals(form.id())) {
               resetTicks = RESET_TICKS;
            }

            lastForm = form.id();
            if (resetTicks > 0) {
               resetTicks--;
               // Zero is written on every countdown tick. When the new form is feral, the feral
               // offset written just below overrides it in the same tick, so the reset lasts only
               // for non-feral forms.
               setOffsets(0);
            }

            if (form.bodyType() == FormBodyType.FERAL && isLocalFirstPerson(minecraft.player) && !versionCheckFailed && getConfig != null) {
               // Written on every tick rather than once, so other edits to these config fields are
               // overwritten while the player is feral. Version 2.6.0 or later gets 12, and older
               // versions get -25.
               setOffsets(newVersion ? 12 : -25);
            }
         }
      }
   }

   /**
    * Shader shadow passes are excluded, so drawing the shadow is not treated as the first-person
    * view.
    */
   static boolean isLocalFirstPerson(Player player) {
      Minecraft minecraft = Minecraft.getInstance();
      return player == minecraft.player
         && player == minecraft.getCameraEntity()
         && minecraft.options.getCameraType().isFirstPerson()
         && !ShaderRenderCompat.isShadowPass();
   }

   /** Whether First-person Model is currently rendering the player model. */
   static boolean isRenderingPlayer() {
      if (ShaderRenderCompat.isShadowPass() || !resolve() || isRenderingPlayer == null) {
         return false;
      } else {
         try {
            Object core = instanceField.get(null);
            // A null core instance counts as not rendering. Otherwise the reflected result is
            // unboxed from Boolean.
            return core != null && (Boolean)isRenderingPlayer.invoke(core);
         } catch (ReflectiveOperationException | RuntimeException exception) {
            LogUtils.getLogger().warn("Disabling First-person Model render-pass detection", exception);
            // Once this is null, every later call returns false without trying reflection again.
            isRenderingPlayer = null;
            return false;
         }
      }
   }

   private static boolean resolve() {
      if (resolved) {
         return instanceField != null;
      } else {
         resolved = true;
         // If the mod is absent, instanceField stays null, so every later resolve returns false.
         if (!ModList.get().isLoaded(MOD_ID)) {
            return false;
         } else {
            try {
               Class<?> core = Class.forName("dev.tr7zw.firstperson.FirstPersonModelCore");
               instanceField = core.getField("instance");
               getConfig = core.getMethod("getConfig");
               isRenderingPlayer = core.getMethod("isRenderingPlayer");
            } catch (ReflectiveOperationException | LinkageError exception) {
               LogUtils.getLogger().warn("First-person Model is loaded but its integration API was not found", exception);
               instanceField = null;
               return false;
            }

            try {
               // Compares the mod's declared version with 2.6.0 using Maven version ordering. If
               // the container is missing, the pre-2.6.0 behaviour is assumed.
               newVersion = ModList.get()
                  .getModContainerById(MOD_ID)
                  .map(container -> container.getModInfo().getVersion().compareTo(new DefaultArtifactVersion("2.6.0")) >= 0)
                  .orElse(false);
            } catch (RuntimeException exception) {
               LogUtils.getLogger().error("Failed to check FirstPerson Mod version");
               // With this flag set, tick still runs the reset countdown but never writes feral
               // offsets.
               versionCheckFailed = true;
            }

            return true;
         }
      }
   }

   private static void setOffsets(int offset) {
      try {
         Object core = instanceField.get(null);
         // A null instance or config only skips this call and leaves syncing enabled.
         Object config = core == null ? null : getConfig.invoke(core);
         if (config == null) {
            return;
         }

         Class<?> type = config.getClass();
         // The standing, sitting and sneaking X offsets all receive the same value.
         type.getField("xOffset").setInt(config, offset);
         type.getField("sitXOffset").setInt(config, offset);
         type.getField("sneakXOffset").setInt(config, offset);
      } catch (ReflectiveOperationException | RuntimeException exception) {
         LogUtils.getLogger().warn("Disabling First-person Model offset sync", exception);
         getConfig = null;
      }
   }
}
