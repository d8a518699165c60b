package lanbenia.instancebased;

import math.FiniteSet;
import math.ProbabilityDistribution;

import lanbenia.DynamicInformation;
import lanbenia.Mutator;
import lanbenia.ReputationPayoffMatrix;
import lanbenia.StaticInformation;

/**
 * Static configuration of an instance based signal game.
 */

public class InstanceBasedStatic extends StaticInformation {

	public final PopulationType pt;
	public final TheGoodMutate Es = new TheGoodMutate();
	public final double mutationrate;
	public final double correlation;

	public InstanceBasedStatic(FiniteSet T,  // States
				   FiniteSet M, // Messages
				   FiniteSet A, // Actions
				   FiniteSet R, // Reputations
				   ProbabilityDistribution Pt, // Prior
				   ReputationPayoffMatrix Utilities,
				   ReputationPayoffMatrix Costs,
				   Mutator mutator) {
		// Delegates with no population type, so createDyamic cannot build a population: the caller
		// hands its own to InstanceBasedDynamic. The mutation rate and correlation are zero. With
		// correlation 0, every kernel weight is exp(0)=1, so all individuals weigh each other
		// equally.
		this(T, M, A, R, Pt, Utilities, Costs, null, mutator, 0.0, 0.0);
	}


	public InstanceBasedStatic(FiniteSet T,  // States
				   FiniteSet M, // Messages
				   FiniteSet A, // Actions
				   FiniteSet R, // Reputations
				   ProbabilityDistribution Pt, // Prior
				   ReputationPayoffMatrix Utilities,
				   ReputationPayoffMatrix Costs,
				   PopulationType pt,
				   Mutator mutator,
				   double mutationrate,
				   double correlation) {
		//								use default dynamics
		super(T, M, A, R, Pt, Utilities, Costs, mutator);
		this.pt = pt;
		this.mutationrate = mutationrate;
		// Checked only when assertions are enabled. The rate is used as a per-individual
		// probability in evolve.
		assert mutationrate >= 0 && mutationrate <= 1 : mutationrate + " is not a rate (sould be in [0,1])";
		// Scales the squared distance in the kernel; higher values make payoffs depend mostly on
		// close neighbours.
		this.correlation = correlation;
	}
	
	public String multiline() 
	{
		StringBuffer sb = new StringBuffer("Signal Game Configuration (Instance Based):");
		sb.append("\nState Set:          T = "+T);
		sb.append("\nAction Set:         A = "+A);
		sb.append("\nMessage Set:        M = "+M);
		sb.append("\nReputation Set:     R = "+R);
		sb.append("\nProbabilities:      Pt= "+Pt);
		sb.append("\nUtility Matrix:     UM = "+Utilities.multiline());
		sb.append("\nCost Matrix:        CM = "+Costs.multiline());
		
		return sb.toString();
	}

	public DynamicInformation createDyamic() {
		// create population
		Individual[] P = pt.createPopulation(this);
		// The initial population is weighted uniformly.
		ProbabilityDistribution Pi = ProbabilityDistribution.uniform(new FiniteSet(P));
		
		return new InstanceBasedDynamic(this, P, Pi);
	}
}
