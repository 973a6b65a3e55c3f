// Stand-in for Mojang's DataFixerUpper Codec: here only a value that registries key by.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
    static <A> Codec<A> unit(Supplier<A> defaultValue) {
        // Ignores the supplier; DataFixerUpper's unit codec decodes to the value it supplies.
        return new Codec<>() {};
    }
}
