/*
 * Scores a population in the signal game and builds the next generation. distanceTable turns
 * pairwise strategy distances into Gaussian kernel weights whose rows each sum to one.
 * calculateExpectedUtility weights every sender–receiver pairing with those weights to build up
 * each individual's payoff. evolve resamples individuals from the distribution returned by the
 * dynamics and mutates some of them. The inherited Ei array holds per-individual utilities, read
 * by multiline, evolve and getMostUtilous.
 */
package lanbenia.instancebased;

import math.FiniteSet;
import math.ProbabilisticFunction;
import math.ProbabilityDistribution;

import lanbenia.DynamicInformation;
import lanbenia.IIndividual;
import lanbenia.StaticInformation;

import util.Formatter;

public class InstanceBasedDynamic extends DynamicInformation {
	
	public static final boolean DEBUG = false;
	
	public InstanceBasedDynamic(StaticInformation S, IIndividual[] I, ProbabilityDistribution Pi) {
		super(S, I, Pi, true);
		assert S instanceof InstanceBasedStatic;
		assert I instanceof Individual[];
	}
	
	public String toString() {
		return multiline();
	}
	
	public String multiline() {
		StringBuffer sb = new StringBuffer();
		for(int i=0; i < I.length; i++) {
			if(i!=0)
				sb.append('\n');
			sb.append(Formatter.padr(i, 20));
			sb.append(Formatter.padr(Ei[i], 20));
		}
		return sb.toString();
	}
	
	public double[][] distanceTable(IIndividual[] I, ProbabilityDistribution Pi) {
		double[][] distances = new double[I.length][I.length];
		double[] joiners = new double[I.length]; // this is to normalize the vectors
		InstanceBasedStatic S = (InstanceBasedStatic)this.S;
		for(int i=0; i < I.length; i++) {
			Individual I1 = (Individual)I[i];
			// Starting at n=i computes each unordered pair once. With correlation 2 and D=0.5, the
			// weight is exp(-0.5)≈0.61; D=0 gives 1.
			for(int n=i; n < I.length; n++) {
				Individual I2 = (Individual)I[n];
				double D = I1.distance(I2);
				double k = Math.exp(-S.correlation*D*D);
				distances[i][n] = k;
				joiners[i] += k;
				// Off-diagonal weights are mirrored and counted in both rows; the diagonal weight
				// of 1 is counted once.
				if(i!=n) {
					distances[n][i] = k;
					joiners[n] += k;
				}
			}
		}
		// Each row always contains its diagonal weight of 1, so its sum is at least 1 and never
		// zero. After division the table is no longer symmetric.
		for(int i=0; i < I.length; i++)
			for(int n=0; n < I.length; n++)
				distances[i][n] /= joiners[i]; // each vector is normalized to sum to one
		return distances;
	}
	
	public double[] calculateExpectedUtility(IIndividual[] I, ProbabilityDistribution Pi) { 
		InstanceBasedStatic S = (InstanceBasedStatic)this.S;
		//EXPENSIVE - as it stands is O(N^2|T||M||A|)
		double[][] distances = distanceTable(I, Pi);
		double[] ExpectedUtility = new double[I.length];
		
		for(int i=0; i < I.length; i++) {
			Individual I1 = (Individual)I[i];
			for(int n=0; n < I.length; n++) {
				//player i as sender meets player n as receiver; costs and utilities are added to both
				double f1 = distances[i][n]/2.0;
				// f1 and f2 come from different rows, so the sender and receiver may weight the
				// same meeting differently.
				double f2 = distances[n][i]/2.0;
				Individual I2 = (Individual)I[n];
				// The sender's strategy is chosen by the receiver's reputation, and the receiver's
				// strategy by the sender's reputation.
				ProbabilisticFunction Ss1 = (ProbabilisticFunction)I1.Ss.fs[I[n].reputationID];
				ProbabilisticFunction Sh2 = (ProbabilisticFunction)I2.Sh.fs[I[i].reputationID];
				for(int t=0; t < S.T.elements.length; t++) {
					double Pt = S.Pt.ps[t];//1/|T| normally
					for(int m=0; m < S.M.elements.length; m++) {
						// Probability that state t occurs and the sender emits message m.
						double p_m = Ss1.ps[t].ps[m]*Pt;
						//could be merged into one
						double[] costs = S.Costs.matrices[I[i].reputationID][I[n].reputationID].values[t][m];
						ExpectedUtility[i] += f1* p_m*costs[0];
						ExpectedUtility[n] += f2* p_m*costs[1];
						for(int a=0; a < S.A.elements.length; a++) {
							// Probability of state t, message m and action a together.
							double pa_m = Sh2.ps[m].ps[a]*p_m;
							double[] utils = S.Utilities.matrices[I[i].reputationID][I[n].reputationID].values[t][a];
							ExpectedUtility[i] += f1* pa_m*utils[0];
							ExpectedUtility[n] += f2* pa_m*utils[1];
						}
					}
				}
			}
		}
		
		return ExpectedUtility;
	}
	
	public DynamicInformation evolve() {
		InstanceBasedStatic S = (InstanceBasedStatic)this.S;
		// The dynamics turns the utilities and the current distribution over individuals into a
		// new distribution.
		ProbabilityDistribution Pi = S.dynamics.evolve(Ei, E, this.Pi);
		Individual[] I = new Individual[this.I.length];
		// The same individual can be drawn more than once. The elements of Pi must be Individual
		// objects for the cast to work.
		Object[] samples = Pi.sample(I.length);
		for(int i=0; i < I.length; i++) {
			I[i] = (Individual)samples[i];
			// Each draw is mutated independently with probability mutationrate. Mutation builds a
			// new Individual, so duplicates stop sharing the same object.
			if(Math.random() < S.mutationrate)
				I[i] = S.Es.mutate(I[i], this.S.mutator);
		}		
		ProbabilityDistribution newPi = ProbabilityDistribution.uniform(new FiniteSet(I, true));
		return new InstanceBasedDynamic(S, I, newPi);
	}

	
	/**
	 * Ties keep the earliest index. Ei must be non-empty.
	 */
	public IIndividual getMostUtilous() {
		int highest = 0;
		for(int i=1; i < Ei.length; i++)
			if(Ei[i] > Ei[highest])
				highest = i;
		return I[highest];
	}
}
