// Stand-in of DataFixerUpper's Type.
package com.mojang.datafixers.types;

public class Type<A> {}
