package math;

/**
 * An ordered group of elements, such as one pair of a cartesian product.
 */
public class Tuple {
    public final Object[] elements;

    public Tuple(Object[] elements) {
        this.elements = elements;
    }
}
/* End Tuple.java */
