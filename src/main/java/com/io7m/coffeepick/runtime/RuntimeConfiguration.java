/*
 * Two runtime configurations, JRE or JDK, which a search can name.
 */
package com.io7m.coffeepick.runtime;

public enum RuntimeConfiguration
{
  JRE,
  JDK
}
