/*
 * Builds a whole population by letting each individual type append its members to one vector, then
 * copying them into an array. Each group appears as one contiguous block, in the order of is.
 */
package lanbenia.instancebased;

import java.util.Vector;

public class PopulationType {
	
	IndividualType[] is;
	
	public PopulationType(IndividualType[] is) {
		this.is = is;
	}

	public Individual[] createPopulation(InstanceBasedStatic static_info) {
		Vector v = new Vector();
		for(int i=0; i < is.length; i++)
			is[i].createIndividuals(static_info, v);
		Individual[] individuals = new Individual[v.size()];
		for(int i=0; i < individuals.length; i++)
			individuals[i] = (Individual)(v.elementAt(i));
		return individuals;
	}
}
