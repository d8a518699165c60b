/*
 * Common contract for comparable, printable functions over finite sets.
 */
package math;

public interface Function {
    double distance(Function f);
    String multiline();
}
