/*
 * Scores every type against every other type and moves the population one generation forward.
 * calculateExpectedUtility plays each ordered pair of types through every state, weighting payoffs
 * by state probability and by the partner's share. evolve feeds the current utilities Ei into
 * S.dynamics and then S.mutator, and wraps the resulting distribution in a new instance over the
 * same types.
 */
package lanbenia.typebased;

import math.DiscreteFunction;
import math.ProbabilityDistribution;

import lanbenia.DynamicInformation;
import lanbenia.IIndividual;
import lanbenia.PayoffMatrix;
import lanbenia.StaticInformation;

import util.Formatter;

public class TypeBasedDynamic extends DynamicInformation {
	public static final boolean DEBUG = false;

	public TypeBasedDynamic(StaticInformation S, IIndividual[] I, ProbabilityDistribution Pi) {
		super(S, I, Pi, false);
		assert( S instanceof TypeBasedStatic );
		assert( I instanceof Individual[] );
	}
	
	
	/* Type [TypeBasedDynamic]
	 * - toString -
	 * Prints out payoff information as outlined by section multiline()
	 */
	public String toString() {
		return(multiline());
	}
	
	
	
	/* Type [TypeBasedDynamic]
	 * - multiline -
	 * Prints out the index and payoff of each individual type, one per line
	 */
	public String multiline() {
		StringBuffer element = new StringBuffer();
		
		// Each row is the type index and its utility, both padded to 20 characters; longer text is
		// cut to 17 characters plus "...".
		for(int i=0; i<Ei.length; i++) {
			if(i != 0) {
				element.append('\n');
			}
			
			element.append(Formatter.padr(i, 20));
			element.append(Formatter.padr(Ei[i], 20));
		}
		
		return(element.toString());
	}
	
	

	/* (non-Javadoc)
	 * @see lanbenia.DynamicInformation#calculateExpectedUtility(lanbenia.IIndividual[], math.ProbabilityDistribution)
	 */
	public double[] calculateExpectedUtility(IIndividual[] Ii, ProbabilityDistribution Pi) {
		TypeBasedStatic S = (TypeBasedStatic) this.S;
		
		double[] Ui = new double[S.I.length];
		
		for(int i=0; i<S.I.length; i++) {
			// Every pair is visited twice, once as (i, j) and once as (j, i), so shares are
			// halved; for example ps[i] = 0.4 gives weight 0.2.
			double Pi_i = Pi.ps[i] / 2.0;
			
			for(int j=0; j<S.I.length; j++) {
				double Pi_j = Pi.ps[j] / 2.0;
				
				// Payoff and cost matrices are picked by the reputation IDs of the Ii individuals,
				// while the strategies come from S.I.
				PayoffMatrix U_i = S.Utilities.matrices[Ii[i].reputationID][Ii[j].reputationID];
				PayoffMatrix C_i = S.Costs.matrices[Ii[i].reputationID][Ii[j].reputationID];
				
				
				// Type i's Ss is chosen by j's reputation and type j's Sh by i's reputation, so i
				// always plays the first role here.
				DiscreteFunction Si = (DiscreteFunction) S.I[i].Ss.fs[Ii[j].reputationID];
				DiscreteFunction Hi = (DiscreteFunction) S.I[j].Sh.fs[Ii[i].reputationID];
				
				for(int state=0; state < S.T.elements.length; state++) {
					int message = Si.mapping[state];
					// For example, if Si maps state 1 to message 0 and Hi maps message 0 to action
					// 1, utility is read at [1][1] and cost at [1][0].
					int action = Hi.mapping[message];
					
					double PofState = S.Pt.ps[state];
					
					// Slot 0 of each matrix cell goes to type i and slot 1 to type j, each
					// weighted by the other's share.
					Ui[i] += PofState * Pi_j * (U_i.values[state][action][0] + C_i.values[state][message][0]);
					Ui[j] += PofState * Pi_i * (U_i.values[state][action][1] + C_i.values[state][message][1]);
				}
			}
		}
		
		
		return Ui;
	}

	/* (non-Javadoc)
	 * @see lanbenia.DynamicInformation#evolve()
	 */
	public DynamicInformation evolve() {		
		// evolve does not change this object, so callers must keep the returned instance.
		return new TypeBasedDynamic(S, I, S.mutator.mutate(S.dynamics.evolve(Ei, E, Pi)));
	}

}
