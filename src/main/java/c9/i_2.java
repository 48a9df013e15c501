/*
 * Declares an annotation type that has no elements and no meta-annotations.
 */
package c9;

public @interface i_2 {
}
