package lanbenia;

/**
 * Abstract class representing all Individuals possible in a Signal Game
 * 
 */
public abstract class IIndividual
{
    /** The speaker reputation function */
    public final ReputationFunction Ss;
    /** The hearer reputation function */
    public final ReputationFunction Sh;
    /** The individual reputation */
    public final int reputationID;
    
    /**
     * Constructor
     * @param ss speaker reputation function
     * @param sh hearer reputation function
     * @param reputationID the reputation of the individual in cases he is not observed
     */
    public IIndividual(ReputationFunction ss, ReputationFunction sh, int reputationID) 
    {
       // These fields are final, so an individual's strategies never change; evolution only
       // changes the frequencies in the distribution.
       this.Ss = ss;
       this.Sh = sh;
       this.reputationID = reputationID;
    }

     /**
      * Create a multi-line printable representation of this object.
      * @return multi-line String
      */
    abstract public String multiline(); 

}
