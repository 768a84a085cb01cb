// Stand-in for the host: a data-fixer type; block entity types pass null, as mods do.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
