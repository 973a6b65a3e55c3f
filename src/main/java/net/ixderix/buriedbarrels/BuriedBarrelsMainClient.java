/*
 * Appends extra client-side tooltip lines to stacks of one fixed item whose name is a translatable
 * text keyed with the filled_map.buriedbarrels: prefix, using one callback registered at client
 * start.
 */
package net.ixderix.buriedbarrels;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_1074;
import net.minecraft.class_124;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2588;

public class BuriedBarrelsMainClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {


        ItemTooltipCallback.EVENT.register(((stack, context, lines) -> {
            if (stack.method_31574(class_1802.field_8204)){
                class_2561 name = stack.method_7964();
                // Names of any other text type get no extra lines.
                if (name instanceof class_2588 translatable) {
                    String text = translatable.method_11022();
                    if (text.startsWith("filled_map.buriedbarrels:")) {
                        // The localized string may span several lines, and each newline-separated
                        // part becomes its own line in the same fixed style.
                        for (String s : class_1074.method_4662("text.buried_barrel.map.tooltip").split("\n")) {
                            lines.addAll(class_2561.method_30163(s).method_36136(class_2583.field_24360.method_10978(true).method_10977(class_124.field_1064)));
                        }
                    }
                }
            }
        }));
    }
}
