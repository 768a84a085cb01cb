// Stand-in for the host: a function of three arguments.
package com.mojang.datafixers.util;

public interface Function3<T1, T2, T3, R> {
    R apply(T1 first, T2 second, T3 third);
}
