/*
 * Sets up a signalling game with one reputation, two states, two messages and two actions, in
 * which both players score only when the action index matches the state index. The same randomly
 * chosen starting type is given to a type-based model and an instance-based model. Both are
 * evolved for 50 generations, and the program prints the final populations and each model's
 * highest-utility entry.
 */
package test;

import java.util.Arrays;

import math.DiscreteFunction;
import math.FiniteSet;
import math.Function;
import math.ProbabilisticFunction;
import math.ProbabilityDistribution;

import lanbenia.DynamicInformation;
import lanbenia.ExchangeMutator;
import lanbenia.FairShareMutator;
import lanbenia.PayoffMatrix;
import lanbenia.ReputationFunction;
import lanbenia.ReputationPayoffMatrix;
import lanbenia.instancebased.InstanceBasedDynamic;
import lanbenia.instancebased.InstanceBasedStatic;
import lanbenia.typebased.Individual;
import lanbenia.typebased.TypeBasedStatic;

public class Cooperation {
	public static final boolean DEBUG = false;

	public static void main(String[] args) {
		System.out.println();
		
		// Scales every entry of accu; the cost matrix stays zero whatever its value.
		double multiplyer = 1;
		
		// 1 Reputation
		FiniteSet R = new FiniteSet(new Object[]{"r0"});
		
		// 2 States
		FiniteSet T = new FiniteSet(new Object[]{"s0", "s1"});
		
		// 2 Messages
		FiniteSet M = new FiniteSet(new Object[]{"m0", "m1"});
		
		// 2 Actions
		FiniteSet A = new FiniteSet(new Object[]{"a0", "a1"});
		
		
		// Random probabilities of states
		ProbabilityDistribution Pst = ProbabilityDistribution.random(T);
		
		
		// Utility matrix
		double[][][] accu = new double[][][]{ {{1 * multiplyer, 1 * multiplyer}, { 0 * multiplyer, 0* multiplyer}},
											  {{0 * multiplyer, 0 * multiplyer}, { 1 * multiplyer, 1* multiplyer}}};
		
		// Cost matrix
		double[][][] cost = new double[][][]{ {{ 0, 0}, { 0, 0}},
											  {{ 0, 0}, { 0, 0}}};
		
		PayoffMatrix UM = new PayoffMatrix(T, A, accu);
		PayoffMatrix CM = new PayoffMatrix(T, M, cost);
		
		
		// Now that we have the payoffs we can create the reputation payoffs
		ReputationPayoffMatrix RUM = new ReputationPayoffMatrix(R, T, A, new double[][][][][]{ {accu} } );
		// With one reputation, each five-level array holds the single matrix at [0][0].
		ReputationPayoffMatrix RCM = new ReputationPayoffMatrix(R, T, M, new double[][][][][]{ {cost} } );

		
		// Create the type based individuals from all possible sender/receiver strategy pairs
		FiniteSet I_T = FiniteSet.cartesianProduct(DiscreteFunction.allPossible(T, M), DiscreteFunction.allPossible(M, A));
		// Each type pairs one function from T to M with one function from M to A, taken from the
		// cartesian product.
		Individual[] I = Individual.getIndividuals(R, I_T);
		
		// Picks a random index from 0 up to, but excluding, the number of types.
		int part = (int) (Math.random() * I_T.elements.length);
		
		int individualKinds = 100;
		
		// Only one randomly chosen type is initially in the populace
		double[] type_ps = new double[I_T.elements.length];
		// All probability mass goes to the chosen type, so the type-based population starts out
		// uniform.
		type_ps[part] = 1.0;
		ProbabilityDistribution type_Pi = new ProbabilityDistribution(I_T, type_ps);
		Individual named_I = I[part];
		// The same type in instance form: its two DiscreteFunctions are wrapped in
		// ProbabilisticFunctions under reputation 0, and the first argument is null.
		lanbenia.instancebased.Individual instance_I = new lanbenia.instancebased.Individual(null, new ReputationFunction(R, new Function[]{new ProbabilisticFunction((DiscreteFunction) named_I.Ss.fs[0])}), new ReputationFunction(R, new Function[]{new ProbabilisticFunction((DiscreteFunction) named_I.Sh.fs[0])}), 0);
		lanbenia.instancebased.Individual[] instance_Pi = new lanbenia.instancebased.Individual[individualKinds];
		// Every slot refers to the same Individual object.
		Arrays.fill(instance_Pi, instance_I);
		
		FairShareMutator mutator = new FairShareMutator(0.01);

		ExchangeMutator rmutator = new ExchangeMutator();
		
		TypeBasedStatic typeStatic = new TypeBasedStatic(T, M, A, R, I, Pst, type_Pi, RUM, RCM, mutator);
		InstanceBasedStatic individualStatic = new InstanceBasedStatic(T, M, A, R, Pst, RUM, RCM, rmutator);
		
		DynamicInformation typeDynamic = typeStatic.createDyamic();
		// Each of the 100 instances gets weight 1/100.
		DynamicInformation individualDynamic = new InstanceBasedDynamic(individualStatic, instance_Pi, ProbabilityDistribution.uniform(new FiniteSet(instance_Pi, true)));
		
		int GENERATIONS = 50;
		// Both models advance one generation per step, so after the loop they have run the same
		// number of generations.
		for(int i=0; i<GENERATIONS; i++) {
			typeDynamic = typeDynamic.evolve();
			individualDynamic = individualDynamic.evolve();
		}
		
		
		System.out.println("Probability based:\n" + typeDynamic.multiline());
		System.out.println("InstanceBased based:\n" + individualDynamic.multiline());
		
		// For each model, prints the entry that getMostUtilous returns.
		System.out.println("Probability based best:\n" + typeDynamic.getMostUtilous().multiline());
		System.out.println("InstanceBased based best:\n" + individualDynamic.getMostUtilous().multiline());

		
	}

}
