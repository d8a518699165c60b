package lanbenia;

import math.ProbabilityDistribution;

/**
 * Select two Individuals and exchanges a random share of their probabilities 
 */
public class ExchangeMutator implements Mutator
{
	/**
	 * Mutates the probability distribution by moving a random share between two Individuals
	 * @param p probability distribution
	 * @return a new, mutated probability distribution
	 */
	public ProbabilityDistribution mutate (ProbabilityDistribution p)
	{
		double[] ps = new double[p.ps.length];
		for (int i=0; i<ps.length; i++)
			ps[i] = p.ps[i];

 	    // Math.random() is below 1, so both indices lie in [0, n-1]; they are drawn independently
 	    // and may coincide, which leaves ps unchanged.
 	    int index1 = (int)(Math.random() * ps.length);
	    int index2 = (int)(Math.random() * ps.length);
	    
	    // The bound keeps ps[index1] from going negative and ps[index2] from exceeding 1, while
	    // the total stays the same.
	    double share = Math.random() * Math.min(ps[index1], 1-ps[index2]);
	    
	    ps[index1] = ps[index1] - share;
	    ps[index2] = ps[index2] + share;
	    
	    return new ProbabilityDistribution(p.domain,ps);
	}
	 
	 
	 public String toString() 
	 {
		 return "Exchange Mutator";
	 }

}
