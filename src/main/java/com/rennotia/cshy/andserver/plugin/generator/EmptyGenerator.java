/*
 * Declares a final, empty class with no fields, constructors or methods.
 */
package com.rennotia.cshy.andserver.plugin.generator;

public final class EmptyGenerator {

}
