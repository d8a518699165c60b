package lanbenia;

import java.util.Arrays;
import java.util.Comparator;

import math.FiniteSet;
import math.ProbabilityDistribution;

/**
 * Abstract class, describing Dynamic Information
 * 
 * In base case is holds only Individuals, but by override
 * calculateExpectedUtility(), adding reputation is possible..
 *  
 */
public abstract class DynamicInformation
{
    /** Static Information, that fully describes the problem */
    public final StaticInformation S;

    /** All possible Individuals */
    public final IIndividual[] I;
    /** The probability distribution of the Individual in a population */
    public final ProbabilityDistribution Pi;

    /** The expected utilities of each Individual. Order corresponds with Pi */
    public final double Ei[];

    /** The expected utility of the whole population */
    public final double E;

    /**
     * Constructor
     * 
     * @param s static information of the game
     * @param i array of Individuals
     * @param pi probability distribution of Individuals
     * @param sorted if true, both Individuals and probability distribution are sorted 
     * 		  according the expected utilities
     */
    public DynamicInformation (StaticInformation s, IIndividual[] i, 
    		ProbabilityDistribution pi, boolean sorted)
    {
    	S = s;
        // This abstract method runs inside the constructor, before any subclass field is
        // initialised, so an override may rely only on its arguments and on S, which is assigned
        // just above.
        final double[] u = calculateExpectedUtility(i,pi);
        // The mean is taken over the unsorted arrays, and a weighted sum does not depend on order,
        // so E is the same whether or not sorting is requested.
        E = calculateMeanUtility(u, pi);
        
        if (sorted)
        {
        	// Indices are sorted rather than values, so that I, the probabilities and Ei are all
        	// reordered by the same permutation.
        	Integer[] index = new Integer[i.length];
        	for (int j=0; j<index.length; j++)
        		index[j] = new Integer(j);
        	Arrays.sort(index,
				new Comparator() {
				public int compare(Object o1, Object o2) 
				{
					assert(o1 instanceof Integer && o2 instanceof Integer);
					int first = ((Integer)o1).intValue();
					int second = ((Integer)o2).intValue();
      			    // Inverse order to keep highest utility on top
					return Double.compare(u[second],u[first]);
				}
			});
        	
        	this.I = new IIndividual[i.length];
        	// The individuals, pi and the utilities must have equal lengths, because the single
        	// index array drives all three.
        	double[] ps = new double [pi.domain.elements.length];
        	this.Ei = new double[u.length];
        	for (int j=0; j<index.length; j++)
        	{
        		I[j] = i[index[j]];
        		ps[j] = pi.ps[index[j]];
        		Ei[j] = u[index[j]];
        	}
        	// A fresh domain is built over the reordered individuals, so that its order matches
        	// ps.
        	this.Pi = new ProbabilityDistribution
						(new FiniteSet(I,true), ps);
        }
        else
        {
        	// The caller's arrays and distribution are kept as given, without copies.
        	I = i;
        	Pi = pi;
        	Ei = u;
        }
     }
     
    /**
	 * Return the Individual with the highest utility
	 * @return the Individual
	 */
	public IIndividual getMostUtilous()
	{
		// Ties keep the earlier index; when sorted, the result is I[0]. An empty population throws
		// here.
		int index = 0;
		for (int i=1; i<Ei.length; i++)
		{
			if (Ei[i] > Ei[index])
				index = i;
		}
		return I[index];
	}

    /**
	 * Calculate the mean utility of the population
	 * @param u utility of the individuals
	 * @param p probability distribution of the individuals
	 * @return the mean utility
	 */
	public double calculateMeanUtility(double[] u, ProbabilityDistribution p)
    {
        // For example, u={2,4} with ps={0.25,0.75} gives 0.5+3.0=3.5.
        double eu = 0;
        for(int k=0;k<u.length;k++)
			eu=eu + p.ps[k]*u[k];
        return eu;
    }

	/**
	 * Calculate the expected utilities of the Individuals
	 * @param individuals all possible Individuals
	 * @param individualProbabilities corresponding probability distribution
	 * @return array of expected utilities
	 */
	abstract public double[] calculateExpectedUtility(
        IIndividual[] individuals, ProbabilityDistribution individualProbabilities);

    /**
     * Evolve the Dynamic Information to the next generation
     * @return the DynamicInformation of the next generation
     */
    abstract public DynamicInformation evolve();

    /**
     * Create a multi-line printable representation of this object.
     * @return multi-line String
     */
    abstract public String multiline();
}
