/*
 * Truncation selection with mutation. update ranks individuals by expected utility, keeps the top
 * 70% and fills the remaining places with mutants of the best-ranked ones. The mutate overloads
 * walk down an individual's structure, from reputation function to probabilistic function to
 * distribution. They rebuild each level and mutate only the distributions whose mapping type is
 * evolving.
 */
package lanbenia.instancebased;

import java.util.Arrays;
import java.util.Comparator;

import math.Function;
import math.ProbabilisticFunction;
import math.ProbabilityDistribution;

import lanbenia.DynamicInformation;
import lanbenia.IIndividual;
import lanbenia.Mutator;
import lanbenia.ReputationFunction;

public class TheGoodMutate {

	
	public static final double DROP_N_MUTATE = .3;
	
	public TheGoodMutate() {
	}
	
	public DynamicInformation update(DynamicInformation S1) {
		final InstanceBasedDynamic S = (InstanceBasedDynamic)S1;
		// Shuffling before a stable object sort makes individuals with equal utility end up in
		// random order.
		Integer[] orderedArray = permutation(S.I.length);
		Arrays.sort(orderedArray, new Comparator() {
			public int compare(Object x, Object y) {
				assert x instanceof Integer && y instanceof Integer;
				int i1 = ((Integer)x).intValue(); 
				int i2 = ((Integer)y).intValue();
				return Double.compare(S.Ei[i2], S.Ei[i1]);
				//backwards, so the highest expected utility comes first
			}
		});
		
		IIndividual[] newPop = new Individual[S.I.length];
		// The cast truncates. With 10 individuals, 7 are kept and 3 mutants are added; with 5
		// individuals, 3.5 becomes 3 kept and 2 mutants.
		int TOP_N_AMOUNT = (int)((1-DROP_N_MUTATE)*S.I.length);
		for(int i=0; i < TOP_N_AMOUNT; i++)
			newPop[i] = S1.I[orderedArray[i].intValue()];
		
		
		for(int i=TOP_N_AMOUNT; i < newPop.length; i++) {
			// the dropped places are filled with mutants of the best individuals
			Individual corresponding = ((Individual)S1.I[orderedArray[i-TOP_N_AMOUNT].intValue()]);
			newPop[i] = mutate(corresponding, S.S.mutator);
		}
		
		// The new population reuses the old distribution object.
		return new InstanceBasedDynamic(S.S, newPop, S.Pi);
	}
	
	/**
	 * An inside-out shuffle: step i picks j uniformly in [0,i], moves x[j] to slot i, then puts i
	 * at j. When j equals i, the null copied into x[i] is overwritten at once.
	 */
	public Integer[] permutation(int n) {
		Integer[] x = new Integer[n];
		for(int i=0; i < n; i++) {
			int j = (int)(Math.random()*(i+1));
			x[i] = x[j];
			x[j] = new Integer(i);
		}
		return x;
	}
	
	/**
	 * Keeps the parent's type and reputation, and mutates both strategies according to that type.
	 */
	public Individual mutate(Individual individual, Mutator mutator) {
		return new Individual(
				individual.type,
				mutate(individual.Ss, individual.type.Ss, mutator),
				mutate(individual.Sh, individual.type.Sh, mutator),
				individual.reputationID
		);
	}
	
	/**
	 * type.st is read in parallel with fs, which holds because ReputationStrategyType built one
	 * function per strategy type.
	 */
	public ReputationFunction mutate(ReputationFunction individual, ReputationStrategyType type, Mutator mutator) {
		Function[] newFns = new Function[individual.fs.length];
		for(int i=0; i < newFns.length; i++)
			newFns[i] = mutate((ProbabilisticFunction)individual.fs[i], type.st[i], mutator);
		return new ReputationFunction(individual.domain, newFns);
	}
	
	public ProbabilisticFunction mutate(ProbabilisticFunction individual, StrategyType type, Mutator mutator) {
		ProbabilityDistribution[] newFns = new ProbabilityDistribution[individual.ps.length];
		for(int i=0; i < newFns.length; i++)
			newFns[i] = mutate(individual.ps[i], type.ms[i], mutator);
		return new ProbabilisticFunction(individual.domain, newFns);
	}

	/**
	 * A non-evolving mapping returns the same object, so a mutant shares that distribution with
	 * its parent.
	 */
	public ProbabilityDistribution mutate(ProbabilityDistribution pd, MappingType type, Mutator mutator) {
		if(!type.evolving)
			return pd;
		return mutator.mutate(pd);
	}
}
