/*
 * Declares a final NullPointerException subclass that adds no members.
 */
package c9;

public final class KotlinNullPointerException
extends NullPointerException {}
