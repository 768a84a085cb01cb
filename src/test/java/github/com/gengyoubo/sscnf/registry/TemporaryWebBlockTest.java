/*
 * Checks that a temporary web bridge block ages from 0 to 3 one step at a time under random ticks
 * and then disappears. The loop samples the block's age before each server tick until the block is
 * gone. The assertions then judge the whole recorded sequence.
 */
package github.com.gengyoubo.sscnf.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class TemporaryWebBlockTest {
    /** With randomTickSpeed 4096 every block gets one random tick per server tick. */
    @Test
    void webBridgeAgesOnRandomTicksAndIsGoneAfterAgeThree() throws Exception {
        System.setProperty("ssc.configDir", Files.createTempDirectory("ssc-config").toString());
        Launcher launcher = Launcher.start(false);
        launcher.level.getGameRules().getRule(GameRules.RULE_RANDOMTICKING).set(4096, launcher.server);
        BlockPos pos = new BlockPos(5, 70, 5);
        launcher.level.setBlockAndUpdate(pos, ModBlocks.TEMP_WEB_BRIDGE.get().defaultBlockState());

        List<Integer> ages = new ArrayList<>();
        // The cap of 1000 ticks stops a web that never goes from hanging the run. Otherwise the
        // loop ends on the first tick at which the block is no longer the web.
        for (int tick = 0; tick < 1000 && launcher.level.getBlockState(pos).is(ModBlocks.TEMP_WEB_BRIDGE.get()); tick++) {
            BlockState state = launcher.level.getBlockState(pos);
            // Read before ticking, so each entry is the age the tick started from.
            ages.add(state.getValue(TemporaryWebBlock.AGE));
            launcher.tick(1);
        }

        // Air here shows the loop ended because the web was removed, not because it hit the cap.
        assertTrue(launcher.level.isEmptyBlock(pos));
        assertEquals(0, ages.get(0));
        // Ages rise one step at a time, and the tick after reaching 3 removes the web.
        for (int i = 1; i < ages.size(); i++) assertTrue(ages.get(i) - ages.get(i - 1) == 0 || ages.get(i) - ages.get(i - 1) == 1, ages.toString());
        assertEquals(3, ages.get(ages.size() - 1));
        // A sequence such as 0,0,1,2,2,3 passes, while a second 3 would mean the web lasted
        // through a tick at age 3.
        assertEquals(1, ages.stream().filter(age -> age == 3).count());
        assertTrue(ages.size() >= 4);
    }
}
