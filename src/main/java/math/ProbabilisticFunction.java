/*
 * Maps each domain element, by index, to a ProbabilityDistribution over one shared range. It is
 * built either from explicit distributions or by turning a DiscreteFunction into point masses.
 * distance combines the per-element distribution distances into one Euclidean norm, and multiline
 * prints a table with one row per domain element.
 */
package math;

import util.Formatter;

public class ProbabilisticFunction implements Function {
    /**
     * Padded width of each cell in the multiline table.
     */
    public final static int          LABELW = 25;
    public final        FiniteSet    domain;
    public final        FiniteSet    range;
    public final        ProbabilityDistribution[]
                                     ps;

    /** Builds a probabilistic function from one distribution per domain element;
     * all distributions must share the same range. */
    public ProbabilisticFunction(FiniteSet domain, ProbabilityDistribution[] ps) {
        assert domain.elements.length == ps.length : "Domain size is "+domain.elements.length +
                                                     " while mapping is of size "+ps.length;
        assert domain.elements.length >= 1 : "There must be at least one element to map from";
        this.domain = domain;
        // The range comes from the first distribution, so an empty ps fails here with an index
        // exception when assertions are off.
        this.range  = ps[0].domain;
        for (int i = 0; i < ps.length; i++) {
            // FiniteSet does not override equals, so this compares identity: every distribution
            // must use the same FiniteSet instance.
            assert ps[i].domain.equals(this.range) : "Function range inconsistent";
        }
        this.ps     = ps;
    }

    public ProbabilisticFunction(DiscreteFunction d) {
        this.domain = d.domain;
        this.range  = d.range;
        this.ps     = new ProbabilityDistribution[domain.elements.length];
        for (int i = 0; i < ps.length; i++) {
            double[] ps_i = new double[range.elements.length];
            // A new array starts at zero, so for range size 3 and mapping[i] = 2 this gives {0, 0,
            // 1}.
            ps_i[d.mapping[i]] = 1d;
            ps[i] = new ProbabilityDistribution(range, ps_i);
        }
    }

    /** Root of the sum of squared distances. */
    public double distance(Function f) {
        ProbabilisticFunction pf = (ProbabilisticFunction)f;
        double sos = 0.0;
        // Per-element distances 0.3 and 0.4 give sqrt(0.09 + 0.16) = 0.5.
        for (int i = 0; i < ps.length; i++) {
            double dist = ps[i].distance(pf.ps[i]);
            sos += dist*dist;
        }
        return Math.sqrt(sos);
    }

    public String multiline() {
        StringBuffer sb = new StringBuffer();
        // The blank corner cell keeps the range labels above their probability columns.
        sb.append(Formatter.padr("", LABELW));
        for (int mR = 0; mR < range.elements.length; mR++) {
            sb.append(Formatter.padr(range.elements[mR], LABELW));
        }
        for (int mD = 0; mD < domain.elements.length; mD++) {
            sb.append('\n');
            sb.append(Formatter.padr(domain.elements[mD], LABELW));
            for (int mR = 0; mR < range.elements.length; mR++) {
                sb.append(Formatter.padr(ps[mD].ps[mR], LABELW));
            }
        }
        return sb.toString();
    }

    public String toString() {
        return multiline();
    }
}
/* End ProbabilisticFunction.java */
