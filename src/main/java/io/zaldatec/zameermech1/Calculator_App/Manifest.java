/*
 * Exposes one custom permission name as a compile-time string constant for lookup.
 */
package io.zaldatec.zameermech1.Calculator_App;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "io.zaldatec.exampleuser.Calculator_App.permission.C2D_MESSAGE";
  }
}
