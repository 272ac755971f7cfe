/*
 * A stand-in for com.io7m.immutables.styles.ImmutablesStyleType, the style
 * annotation of a separate library of the product's maker. It holds the
 * Immutables style that produced the checked-in classes beside the *Type
 * interfaces: abstract types named *Type, immutable ones named *, builder
 * setters named set*, public implementations.
 */

package com.io7m.immutables.styles;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.immutables.value.Value;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
@Value.Style(
  typeAbstract = "*Type",
  typeImmutable = "*",
  init = "set*",
  visibility = Value.Style.ImplementationVisibility.PUBLIC)
public @interface ImmutablesStyleType
{

}
