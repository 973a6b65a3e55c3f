/*
 * Supplies the mod menu with a config screen generated from the BBConfig class.
 */
package net.ixderix.buriedbarrels.integration;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

import net.ixderix.buriedbarrels.config.BBConfig;

public class BBModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Builds a new screen per request, parented to the calling screen.
        return parent -> AutoConfig.getConfigScreen(BBConfig.class, parent).get();
    }
}
