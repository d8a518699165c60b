/*
 * Holds an ordered array of elements, checked pairwise for duplicates through equals unless it is
 * built as a multiset. Element position matters: getElementIndex maps an object back to its array
 * index, and cartesianProduct builds pairs in a fixed order. The set is printed on one line by
 * toString or one element per line by multiline.
 */
package math;

public class FiniteSet {
    public final Object[]        elements;
    public final boolean         multiset;

    /** Creates a set, and confirms that there are no duplicate elements. */
    public FiniteSet(Object[] elements) {  this(elements, false);  }
    /** Creates a set, and allows the caller to specify whether duplicate
     * elements are permitted. */
    public FiniteSet(Object[] elements, boolean multiset) {
        this.elements = elements;
        this.multiset = multiset;
        // The duplicate check is an assert, so it runs only with assertions enabled, and it costs
        // n(n-1)/2 equals calls.
        if (!multiset) {
            for (int i = 0; i < elements.length; i++) {
                for (int j = i+1; j < elements.length; j++) {
                    assert !elements[i].equals(elements[j]) : "Duplicate element: " + elements[i];
                }
            }
        }
    }

    public int getElementIndex(Object obj) {
        for (int i = 0; i < this.elements.length; i++) {
            // Returns the first match, so a multiset with repeated elements always yields the
            // lowest index; a null obj throws NullPointerException here.
            if (obj.equals(this.elements[i])) return i;
        }
        throw new Error("Element "+obj+" not in "+this);
    }

    public static FiniteSet cartesianProduct(FiniteSet domain, FiniteSet RESdomain) {
        Object[] elements = new Object[domain.elements.length*RESdomain.elements.length];
        int            i = 0;
        for (int d = 0; d < domain.elements.length; d++) {
            for (int RESd = 0; RESd < RESdomain.elements.length; RESd++) {
                // Order is domain-major: with domain {a,b} and RESdomain {x,y,z}, the index is
                // d*3+RESd, giving (a,x),(a,y),(a,z),(b,x),(b,y),(b,z).
                elements[i++] = new Tuple(new Object[]{ domain.elements[d], RESdomain.elements[RESd] });
            }
        }
        // Built without the multiset flag, so the duplicate check applies to the Tuples.
        return new FiniteSet(elements);
    }

    public String multiline() {
        StringBuffer sb = new StringBuffer();
        boolean      first = true;

        sb.append("{ ");
        for (int i = 0; i < this.elements.length; i++) {
            if (!first) {
                // The two spaces after the newline align each later element under the first one,
                // which follows "{ ".
                sb.append(",\n  ");
            }
            else {
                first = false;
            }
            sb.append(this.elements[i]);
        }
        sb.append("}");
        return sb.toString();
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        boolean      first = true;

        sb.append('{');
        for (int i = 0; i < this.elements.length; i++) {
            if (!first) {
                sb.append(", ");
            }
            else {
                first = false;
            }
            sb.append(this.elements[i]);
        }
        sb.append('}');
        return sb.toString();
    }
}
/* End FiniteSet.java */
