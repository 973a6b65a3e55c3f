/*
 * Checks the Fabric and ModMenu pieces without a game: the tooltip listener
 * BuriedBarrelsMainClient registers, BBModMenu's config-screen factory and BiomePredicateUtil's
 * constant predicate.
 */
package net.ixderix.buriedbarrels;

import static host.Launcher.tooltip;
import static org.junit.jupiter.api.Assertions.*;

import me.shedaniel.autoconfig.AutoConfig;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.ixderix.buriedbarrels.config.BBConfig;
import net.ixderix.buriedbarrels.integration.BBModMenu;
import net.ixderix.buriedbarrels.util.BiomePredicateUtil;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class FabricClassesTest {
    @Test
    void buriedBarrelMapGetsStyledTooltipLinesAndOtherStacksNone() {
        new BuriedBarrelsMainClient().onInitializeClient();
        String style = " style[italic=true, color=dark_purple]";
        // Only a filled map whose name is the translatable key filled_map.buriedbarrels:igloo gets
        // both lines, each italic and dark purple.
        assertEquals("[\"A barrel lies buried where the X is.\"" + style + ", \"Bring a shovel and dig down.\"" + style + "]",
            tooltip("filled_map@filled_map.buriedbarrels:igloo"));
        // No lines for another item, a vanilla map key, or a plain name spelling the same key, so
        // matching is on a translation key, not on displayed text.
        assertEquals("[][][]", tooltip("compass@filled_map.buriedbarrels:igloo") + tooltip("filled_map@filled_map.monument")
            + tooltip("filled_map=filled_map.buriedbarrels:igloo"));
    }

    @Test
    void configScreenIsBBConfigsWithItsParent() {
        class_437 parent = new class_437(class_2561.method_30163("Mods"));
        AutoConfig.ConfigScreen screen = (AutoConfig.ConfigScreen) new BBModMenu().getModConfigScreenFactory().create(parent);
        assertEquals(BBConfig.class, screen.configClass);
        assertSame(parent, screen.parent);
    }

    @Test
    void biomePredicateAnswersItsValue() {
        BiomeSelectionContext context = new BiomeSelectionContext() {};
        assertTrue(BiomePredicateUtil.booleanToPredicate(true).test(context));
        assertFalse(BiomePredicateUtil.booleanToPredicate(false).test(context));
    }
}
