package lanbenia;

import math.ProbabilityDistribution;

/**
 * Random selects on Individual and hand him the whole mutationRate
 */
public class UnfairShareMutator implements Mutator
{
	double mutationRate;

	public UnfairShareMutator(double mr)
	{
		mutationRate = mr;
	}

	/**
	 * Mutates the probability distribution by mutationRate
	 * @param p probability distribution
	 * @return a new, mutated probability distribution
	 */
	public ProbabilityDistribution mutate (ProbabilityDistribution p)
	{
		double[] ps = new double[p.ps.length];
		for (int i=0; i<ps.length; i++)
			ps[i] = p.ps[i];

		// All entries are scaled by (1-r), then r is added to one entry, preserving the total. For
		// example, r=0.1 and {0.5,0.5} give {0.45,0.45} and then one entry becomes 0.55.
		double normalFactor = 1 - mutationRate;
		for(int k=0;k<ps.length;k++)
				ps[k] = normalFactor * ps[k];
	  
		// The index lies in [0, n-1]; an empty distribution throws here.
		int index = (int)(Math.random() * ps.length);
		ps[index] += mutationRate;
	   
		return new ProbabilityDistribution(p.domain,ps);
	 }
	 
	 public String toString() 
	 {
		 return "UnfairShare (" + mutationRate + ") Mutator";
	 }
}
