/*
 * Mutator that performs no mutation, so the distribution passes through unchanged.
 */
package lanbenia;

import math.ProbabilityDistribution;

public class IdentityMutator implements Mutator
{
	 public ProbabilityDistribution mutate (ProbabilityDistribution p)
	 {
		// Returns the same object it was given, not a copy.
		return p;
	 }
	 
	 public String toString() 
	 {
		 return "Identity Mutator";
	 }
}
