// Stand-in for Forge's RegistryEvent.Register: posted on the mod bus when registries fill.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public class RegistryEvent extends Event {
    public static class Register extends RegistryEvent {
    }
}
