package math;

/**
 * Implements function table for discrete, finite domain and range functions.
 */
public class DiscreteFunction implements Function {
    /**
     * Each entry of mapping is an index into range.elements, so the table holds one range element
     * for each domain element, in domain order.
     */
    public final FiniteSet   domain;
    public final FiniteSet   range;
    public final int[]       mapping;

    /**
     * Both checks run only with assertions enabled, and negative mapping entries are never
     * checked. The caller's mapping array is stored, not copied.
     */
    public DiscreteFunction(FiniteSet domain, FiniteSet range, int[] mapping) {
        assert mapping.length == domain.elements.length : "Should be a total function";
        for (int i = 0; i < mapping.length; i++) {
            assert mapping[i] < range.elements.length : "Range specification incorrect";
        }
        this.domain  = domain;
        this.range   = range;
        this.mapping = mapping;
    }

    /**
     * Counts the positions where the two tables differ. f must be a DiscreteFunction whose mapping
     * is at least as long as this one.
     */
    public double distance(Function f) {
        DiscreteFunction df       = (DiscreteFunction) f;
        double           distance = 0.0;
        for (int i = 0; i < mapping.length; i++) {
            if (mapping[i] != df.mapping[i]) distance += 1;
        }
        return distance;
    }

    public String multiline() {
        StringBuffer sb = new StringBuffer();
        boolean      first = true;

        sb.append("{\n");
        for (int i = 0; i < domain.elements.length; i++) {
            if (!first) {
                sb.append(",\n");
            }
            else {
                first = false;
            }
            sb.append(domain.elements[i]);
            sb.append(" -> ");
            sb.append(range.elements[mapping[i]]);
        }
        sb.append("}");
        return sb.toString();
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        boolean      first = true;

        sb.append("{");
        for (int i = 0; i < domain.elements.length; i++) {
            if (!first) {
                sb.append(", ");
            }
            else {
                first = false;
            }
            sb.append(domain.elements[i]);
            sb.append(" -> ");
            sb.append(range.elements[mapping[i]]);
        }
        sb.append("}");
        return sb.toString();
    }

    /** Enumerates every mapping from a domain of domainSize elements to a range of
     * rangeSize elements, filling the table one position (column) at a time. */
    public static int[][] fullFunction(int domainSize, int rangeSize) {
        // There are rangeSize^domainSize functions; for example, 2 range elements over 3 domain
        // elements give 8 rows. The double-to-int cast caps totals above Integer.MAX_VALUE, so
        // only small sizes can be enumerated.
        int         tot = (int) Math.pow(rangeSize, domainSize);
        int[][]     sequences = new int[tot][domainSize];
        int         numRptBlocks, vRepeat, elementBlockSize;

        for (int seqPos = 0; seqPos < domainSize; seqPos++) {
            /* Think in terms of the per-position function that we want to create */

            // In each position, each element repeats a number of times.
            vRepeat = (int) Math.pow(rangeSize, seqPos);
            // Each element begins a block, within which it is repeated.
            elementBlockSize = tot/vRepeat;
            // The complete sequence consists of a block for each element.
            numRptBlocks = elementBlockSize/rangeSize;

            for (int element = 0; element < rangeSize; element++) {
                for (int repeat = 0; repeat < vRepeat; repeat++) {
                    for (int block = 0; block < numRptBlocks; block++) {
                        // Row r holds r written in base rangeSize, with position 0 as the most
                        // significant digit. With rangeSize 2 and domainSize 3, position 1 has
                        // vRepeat=2, elementBlockSize=4 and numRptBlocks=2, so rows 0-1 get 0,
                        // rows 2-3 get 1, and rows 4-7 repeat that pattern.
                        sequences[repeat*elementBlockSize +
                                  element *numRptBlocks + block][seqPos] = element;
                    }
                }
            }
        }
        return sequences;
    }

    /** Returns a finite set of deterministic functions including each function from D to R. */
    public static FiniteSet allPossible(FiniteSet domain, FiniteSet range) {
        int[][] mappings;

        /* What this method should do at its simplest is create a list of
         * mapping[] arrays.  Then it creates a DiscreteFunction for each
         * array, number of which is:       |R|^|D| */
        mappings     = fullFunction(domain.elements.length,
                                    range.elements.length);
        DiscreteFunction[] functions = new DiscreteFunction[mappings.length];
        for (int i = 0; i < mappings.length; i++) {
            // All functions share the same domain and range instances. DiscreteFunction does not
            // override equals, so the set's duplicate check compares by identity.
            functions[i] = new DiscreteFunction(domain, range, mappings[i]);
        }
        return new FiniteSet(functions);
    }
}
/* End DiscreteFunction.java */
