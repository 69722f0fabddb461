// Stand-in for the engine (no registry serves it): the base class of an application.
package f1;

public abstract class i_2 {
}
