package lanbenia.typebased;

import math.FiniteSet;
import math.ProbabilityDistribution;

import lanbenia.DynamicInformation;
import lanbenia.Mutator;
import lanbenia.ReputationPayoffMatrix;
import lanbenia.StaticInformation;

public class TypeBasedStatic extends StaticInformation {

	/* Must be a final, instances of individuals can have fluctuating probabilities, but
	 * the set of individual types must be constant.
	 */
	public final Individual[] I;
	public final FiniteSet Is;
	public final ProbabilityDistribution Pi;
	
	public TypeBasedStatic(FiniteSet T, FiniteSet M, FiniteSet A, FiniteSet R, Individual[] I, ProbabilityDistribution Pt, ProbabilityDistribution Pi, ReputationPayoffMatrix UM, ReputationPayoffMatrix CM, Mutator mutator) {
		super(T, M, A, R, Pt, UM, CM, mutator);
		
		this.I = I;
		// Pi needs one probability per entry of I, since TypeBasedDynamic indexes Pi.ps by
		// individual position.
		this.Is = new FiniteSet(I);
		this.Pi = Pi;
	}
	
	public DynamicInformation createDyamic() {
		// Every call starts a fresh dynamic from the initial Pi.
		return(new TypeBasedDynamic(this, I, Pi));
	}
	
	
	/* Type [TypeBased]
	 * - multiline -
	 * 
	 * a brief introduction of how a simulation is configured
	 */
	public String multiline() {
		// Individuals and their initial distribution are not included in this summary.
		StringBuffer info = new StringBuffer("Signal Game Configuration:");
		
		info.append("\nState Set:          T = " + T);
		info.append("\nProbabilities:      Pt= " + Pt);
		info.append("\nAction Set:         A = " + A);
		info.append("\nMessage Set:        M = " + M);
		info.append("\nReputation Set:     R = " + R);
		info.append("\nUtility Matrix:     UM = " + Utilities);
		info.append("\nCost Matrix:        CM = " + Costs);
		
		return(info.toString());
	}
	
}
