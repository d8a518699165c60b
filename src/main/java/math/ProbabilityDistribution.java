package math;

public class ProbabilityDistribution implements Function {
    public final FiniteSet   domain;
    public final double[]    ps;

    public ProbabilityDistribution(FiniteSet domain, double[] ps) {
        assert domain.elements.length == ps.length : "Domain size is "+domain.elements.length +
                                                     " but there are "+ps.length+" probabilities";
        double sum = 0.0;
        for (int i = 0; i < ps.length; i++) {
            assert ps[i] >= 0.0 && ps[i] <= 1.0 : "P(.) is "+ps[i];
            sum += ps[i];
        }
        // Tolerance for the probabilities summing to one.
        double delta  = 0.00001;
        // This check runs only with assertions enabled. The ps array is stored, not copied.
        assert sum > 1-delta && sum < 1+delta : "Sum of probabilities was: "+sum;
        this.domain = domain;
        this.ps     = ps;
    }

    /** One half the Manhattan Distance. */
    public double distance(Function f) {
        ProbabilityDistribution pd       = (ProbabilityDistribution) f;
        double                  distance = 0.0;
        for (int i = 0; i < this.ps.length; i++) {
            distance += Math.abs(this.ps[i] - pd.ps[i]);
        }
        // The result lies in [0,1]; for example, {0.5,0.5} against {1,0} gives (0.5+0.5)/2 = 0.5.
        return distance/2d;
    }

    public Object[] sample(int size) {
        Object[] s = new Object[size];
        int    scanElement = 0;
        // A size of 0 returns an empty array, but ps[0] must still exist.
        double cumulative  = ps[scanElement];
        double logProduct  = 0.0;
        /* Draw sorted uniform values and scan the cumulative distribution once. */
        for (int remaining = size; remaining > 0; remaining--) {
            // Adding log(U)/remaining yields the largest of the remaining uniforms at each step,
            // so exp(logProduct) falls and v rises. Because v only increases, the cumulative scan
            // moves only forward, and the samples come out grouped in domain order rather than
            // shuffled.
            logProduct += Math.log(Math.random()) / remaining;
            double v = 1.0 - Math.exp(logProduct);
            while (v > cumulative) cumulative += ps[++scanElement];
            /* Assign the sample. */
            s[size - remaining] = domain.elements[scanElement];
        }
        return s;
    }

    public String multiline() {
        StringBuffer sb = new StringBuffer();
        boolean      first = true;

        sb.append("{\n");
        for (int i = 0; i < this.domain.elements.length; i++) {
            if (!first) {
                sb.append(",\n");
            }
            else {
                first = false;
            }
            sb.append(this.domain.elements[i]);
            sb.append(" -> ");
            sb.append(this.ps[i]);
        }
        sb.append("}");
        return sb.toString();
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        boolean      first = true;

        sb.append("{");
        for (int i = 0; i < this.domain.elements.length; i++) {
            if (!first) {
                sb.append(", ");
            }
            else {
                first = false;
            }
            sb.append(this.domain.elements[i]);
            sb.append(" -> ");
            sb.append(this.ps[i]);
        }
        sb.append("}");
        return sb.toString();
    }

    /* Static class methods... */

    /** Returns a uniform probability distribution between all elements of the domain. */
    public static ProbabilityDistribution uniform(FiniteSet domain) {
        assert domain.elements.length > 0 : "Uniform distribution requires at least one element";
        /* Create the equal distribution. */
        double[] ps = new double[domain.elements.length];
        // For n=3 each p is 0.333..., and the rounding stays far inside the constructor's 1e-5
        // tolerance.
        double   p  = 1d/domain.elements.length;
        for (int i = 0; i < ps.length; i++) ps[i] = p;
        /* Create the ProbabilityDistribution instance and return. */
        return new ProbabilityDistribution(domain, ps);
    }

    /** Returns a "random" probability distribution between all elements of the domain.
     * There is at least one case per value, with additional cases distributed according
     * to the random number generation. */
    public static ProbabilityDistribution random(FiniteSet domain) {
        assert domain.elements.length > 0 : "Random distribution requires at least one element";
        /* Count one case per value plus randomly placed extra cases, then normalise. */
        double[] ps = new double[domain.elements.length];
        for (int i = 0; i < domain.elements.length; i++)      ps[i]++;
        for (int i = 0; i < (domain.elements.length*9); i++) ps[(int) (Math.random()*domain.elements.length)]++;
        // The counts are n base cases plus 9n extra cases, 10n in all, so the values sum to 1 and
        // each is at least 1/(10n); for n=2 each is at least 0.05.
        for (int i = 0; i < ps.length; i++) ps[i] /= (10*domain.elements.length);
        /* Create the ProbabilityDistribution instance and return. */
        return new ProbabilityDistribution(domain, ps);
    }

    /** Returns a probability distribution covering only one element of the domain
     * chosen at random. */
    public static ProbabilityDistribution justOne(FiniteSet domain) {
        /* Put all probability on one randomly chosen element. */
        double[] ps = new double[domain.elements.length];
        // Math.random() is below 1, so the index falls in [0, length-1]. An empty domain leaves no
        // valid index and throws ArrayIndexOutOfBoundsException.
        ps[(int) (Math.random()*ps.length)] = 1;
        /* Create the ProbabilityDistribution instance and return. */
        return new ProbabilityDistribution(domain, ps);
    }
}
/* End ProbabilityDistribution.java */
