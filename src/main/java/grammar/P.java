/*
 * Recursive-descent parser that reads a token stream and turns one game description into an
 * InstanceBasedStatic. The entry rule game() reads fixed sections in a fixed order: four finite
 * sets, a mutator, two numbers, a state distribution, two five-level utility tables and a
 * population. It calls the smaller rules to build each section. Each rule looks one token ahead
 * with LA(1), consumes tokens with match, and builds its result from the values its sub-rules
 * return. If a rule meets a token it cannot accept, it reports the error, skips ahead to a
 * resynchronisation token set and returns its initial value, so the caller carries on with that
 * value.
 */
package grammar;

import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.ParserSharedInputState;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenBuffer;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.collections.impl.BitSet;

import java.util.Vector;

import math.FiniteSet;
import math.ProbabilityDistribution;

import lanbenia.ExchangeMutator;
import lanbenia.FairShareMutator;
import lanbenia.IdentityMutator;
import lanbenia.Mutator;
import lanbenia.ReputationPayoffMatrix;
import lanbenia.StaticInformation;
import lanbenia.UnfairShareMutator;
import lanbenia.instancebased.GivenPDF;
import lanbenia.instancebased.IndividualType;
import lanbenia.instancebased.InstanceBasedStatic;
import lanbenia.instancebased.JustOnePDF;
import lanbenia.instancebased.MappingType;
import lanbenia.instancebased.PDFactory;
import lanbenia.instancebased.PopulationType;
import lanbenia.instancebased.RandomPDF;
import lanbenia.instancebased.ReputationStrategyType;
import lanbenia.instancebased.StrategyType;
import lanbenia.instancebased.UniformPDF;

/**
 * Implementing PTokenTypes lets every rule name token types such as OPEN or DIGIT without
 * qualification.
 */
public class P extends LLkParser       implements PTokenTypes
 {

/**
 * k is the lookahead depth handed to LLkParser; the rules only inspect LA(1), and the public
 * constructors pass 1. Setting tokenNames lets error reports print readable token names.
 */
protected P(TokenBuffer tokenBuf, int k) {
  super(tokenBuf,k);
  tokenNames = _tokenNames;
}

public P(TokenBuffer tokenBuf) {
  this(tokenBuf,1);
}

protected P(TokenStream lexer, int k) {
  super(lexer,k);
  tokenNames = _tokenNames;
}

public P(TokenStream lexer) {
  this(lexer,1);
}

/**
 * Builds a parser on an input state that another parser may also hold, so both read from one token
 * position.
 */
public P(ParserSharedInputState state) {
  super(state,1);
  tokenNames = _tokenNames;
}

	/**
	 * Parses the whole game and returns it, or returns null if a token in game's own sequence does
	 * not match. The section order is fixed: states, messages, actions, reputations, mutator,
	 * mutationrate, correlation, P_states, utility_communication, utility_message, population.
	 * Each keyword, except population, is followed by IS and its value ends with SEMICOL.
	 */
	public final StaticInformation  game() throws RecognitionException, TokenStreamException {
		StaticInformation s;
		
		s = null;
		// These defaults are what reach the constructors when a sub-rule recovers from an error
		// and returns its initial value.
		FiniteSet states=null, messages=null, actions=null, reputations=null;
		Mutator mutator=null;
		double mutationRate=0.0, correlation=0.0;
		double[] P_st = null;
		double[][][][][] u_com=null, u_msg=null;
		PopulationType pt=null;
		
		
		try {      // for error handling
			match(LITERAL_game);
			match(OPEN);
			match(LITERAL_states);
			match(IS);
			states=finiteset();
			match(SEMICOL);
			match(LITERAL_messages);
			match(IS);
			messages=finiteset();
			match(SEMICOL);
			match(LITERAL_actions);
			match(IS);
			actions=finiteset();
			match(SEMICOL);
			match(LITERAL_reputations);
			match(IS);
			reputations=finiteset();
			match(SEMICOL);
			match(LITERAL_mutator);
			match(IS);
			mutator=mutator();
			match(SEMICOL);
			match(LITERAL_mutationrate);
			match(IS);
			mutationRate=doublev();
			match(SEMICOL);
			match(LITERAL_correlation);
			match(IS);
			correlation=doublev();
			match(SEMICOL);
			match(LITERAL_P_states);
			match(IS);
			P_st=doublearray1();
			match(SEMICOL);
			
			// Built as soon as P_st is read, pairing the states set with its probabilities in the
			// order the states were listed.
			ProbabilityDistribution P_states=new ProbabilityDistribution(states, P_st);
			
			match(LITERAL_utility_communication);
			match(IS);
			u_com=doublearray5();
			match(SEMICOL);
			
			// Communication utilities are indexed by reputations, states and actions. The message
			// table below uses messages in place of actions.
			ReputationPayoffMatrix u_communication=new ReputationPayoffMatrix(reputations, states, actions, u_com);
			
			match(LITERAL_utility_message);
			match(IS);
			u_msg=doublearray5();
			match(SEMICOL);
			
			ReputationPayoffMatrix u_message=new ReputationPayoffMatrix(reputations, states, messages, u_msg);
			
			match(LITERAL_population);
			pt=population();
			match(CLOSE);
			// Everything parsed so far goes into one static description, which Main turns into the
			// evolving dynamic form.
			s = new InstanceBasedStatic(states, messages, actions, reputations,
			P_states, u_communication, u_message,
			pt, mutator, mutationRate, correlation);
			
		}
		catch (RecognitionException ex) {
			// Recovery: report, always drop the offending token so progress is made, then skip
			// until a token in _tokenSet_0 is reached.
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return s;
	}
	
	/**
	 * Parses OPEN, zero or more identifiers, CLOSE into a FiniteSet whose elements keep the listed
	 * order. Commas between items are optional and a trailing one is accepted, so a list of a, b,
	 * then a comma before CLOSE gives the two-element set {a, b}. An empty list gives an empty
	 * set.
	 */
	public final FiniteSet  finiteset() throws RecognitionException, TokenStreamException {
		FiniteSet s;
		
		s=null;
		String e=null;
		Vector v=new Vector();
		
		
		try {      // for error handling
			match(OPEN);
			{
				_loop37:
				do {
					if ((LA(1)==ID)) {
						e=identifier();
						{
							// After an identifier only COMMA, CLOSE or another ID may follow; a
							// comma is eaten here, while the other two are left for the loop test
							// or the final match.
							switch ( LA(1)) {
							case COMMA:
							{
								match(COMMA);
								break;
							}
							case CLOSE:
							case ID:
							{
								break;
							}
							default:
							{
								throw new NoViableAltException(LT(1), getFilename());
							}
						}
						}
						// Duplicate identifiers are added again; this rule does not remove them.
						v.add(e);
					}
					else {
						break _loop37;
					}
					
				} while (true);
			}
			match(CLOSE);
			s=new FiniteSet(v.toArray());
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_1);
		}
		return s;
	}
	
	/**
	 * Chooses the mutator from its keyword. identity and exchange take empty parentheses.
	 * fairshare and unfairshare take one number in parentheses, which is passed to the
	 * constructor. Any other token raises NoViableAltException, which the catch turns into a
	 * report and a null result.
	 */
	public final Mutator  mutator() throws RecognitionException, TokenStreamException {
		Mutator m;
		
		m = null;
		double v;
		
		try {      // for error handling
			switch ( LA(1)) {
			case LITERAL_identity:
			{
				match(LITERAL_identity);
				match(OPEN);
				match(CLOSE);
				m = new IdentityMutator();
				break;
			}
			case LITERAL_fairshare:
			{
				match(LITERAL_fairshare);
				match(OPEN);
				v=doublev();
				match(CLOSE);
				m = new FairShareMutator(v);
				break;
			}
			case LITERAL_unfairshare:
			{
				match(LITERAL_unfairshare);
				match(OPEN);
				v=doublev();
				match(CLOSE);
				m = new UnfairShareMutator(v);
				break;
			}
			case LITERAL_exchange:
			{
				match(LITERAL_exchange);
				match(OPEN);
				match(CLOSE);
				m = new ExchangeMutator();
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_1);
		}
		return m;
	}
	
	/**
	 * Reads a non-negative decimal number by joining token texts: one or more DIGIT tokens,
	 * optionally a PERIOD and one or more further DIGIT tokens. For example DIGIT 0, PERIOD, DIGIT
	 * 2, DIGIT 5 builds "0.25", which parses to 0.25. There is no sign token here, so a leading
	 * MINUS is not accepted.
	 */
	public final double  doublev() throws RecognitionException, TokenStreamException {
		double d;
		
		d=0.0;
		Token  p3 = null;
		Token  p = null;
		Token  p2 = null;
		
		String s="";
		
		
		try {      // for error handling
			{
				// The counter enforces at least one leading digit: if the first token is not
				// DIGIT, the loop throws at once instead of breaking.
				int _cnt42=0;
				_loop42:
				do {
					if ((LA(1)==DIGIT)) {
						p3 = LT(1);
						match(DIGIT);
						s+=p3.getText();
					}
					else {
						if ( _cnt42>=1 ) { break _loop42; } else {throw new NoViableAltException(LT(1), getFilename());}
					}
					
					_cnt42++;
				} while (true);
			}
			{
				switch ( LA(1)) {
				case PERIOD:
				{
					p = LT(1);
					match(PERIOD);
					s+=p.getText();
					{
						int _cnt46=0;
						_loop46:
						do {
							if ((LA(1)==DIGIT)) {
								p2 = LT(1);
								match(DIGIT);
								s+=p2.getText();
							}
							else {
								// Same rule for the fraction: a PERIOD must be followed by at
								// least one DIGIT.
								if ( _cnt46>=1 ) { break _loop46; } else {throw new NoViableAltException(LT(1), getFilename());}
							}
							
							_cnt46++;
						} while (true);
					}
					break;
				}
				// With no fraction, these are the tokens that may legally follow a number in its
				// callers' lists and sections.
				case SEMICOL:
				case COMMA:
				case CLOSE:
				case DIGIT:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
			}
			// s can't be empty here, because reaching this line required at least one DIGIT.
			d=Double.parseDouble(s);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_2);
		}
		return d;
	}
	
	/**
	 * Parses OPEN, zero or more numbers, CLOSE into a double array, with optional commas as in
	 * finiteset. The loop keeps going while the next token is DIGIT, so a number must start with a
	 * digit.
	 */
	public final double[]  doublearray1() throws RecognitionException, TokenStreamException {
		double[] a;
		
		a=null;
		double e;
		Vector es=new Vector();
		
		
		try {      // for error handling
			match(OPEN);
			{
				_loop54:
				do {
					if ((LA(1)==DIGIT)) {
						e=doublev();
						{
							switch ( LA(1)) {
							case COMMA:
							{
								match(COMMA);
								break;
							}
							case CLOSE:
							case DIGIT:
							{
								break;
							}
							default:
							{
								throw new NoViableAltException(LT(1), getFilename());
							}
						}
						}
						es.add(new Double(e));
					}
					else {
						break _loop54;
					}
					
				} while (true);
			}
			match(CLOSE);
			// Values are boxed in a Vector while parsing, because the count is not known until
			// CLOSE; they are then copied into an array of exactly that size.
			a=new double[es.size()];
			for (int i=0; i<a.length; i++)
			a[i]=((Double)(es.elementAt(i))).doubleValue();
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_3);
		}
		return a;
	}
	
	/**
	 * Parses a bracketed list of four-level arrays, giving the five-level tables that game hands
	 * to ReputationPayoffMatrix. Each level below it is parsed separately, so the result can be
	 * ragged: this rule does not check that sibling sub-arrays have equal lengths.
	 */
	public final double[][][][][]  doublearray5() throws RecognitionException, TokenStreamException {
		double[][][][][] a;
		
		a=null;
		double[][][][] e;
		Vector es=new Vector();
		
		
		try {      // for error handling
			match(OPEN);
			{
				_loop62:
				do {
					if ((LA(1)==OPEN)) {
						e=doublearray4();
						{
							switch ( LA(1)) {
							case COMMA:
							{
								match(COMMA);
								break;
							}
							case OPEN:
							case CLOSE:
							{
								break;
							}
							default:
							{
								throw new NoViableAltException(LT(1), getFilename());
							}
						}
						}
						es.add(e);
					}
					else {
						break _loop62;
					}
					
				} while (true);
			}
			match(CLOSE);
			// Only the top level is allocated here; each slot takes the four-level array already
			// built by doublearray4.
			a=new double[es.size()][][][][];
			for (int i=0; i<a.length; i++)
			a[i]=(double[][][][])es.elementAt(i);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_1);
		}
		return a;
	}
	
	/**
	 * Parses OPEN, zero or more individual entries with no separators, CLOSE into a
	 * PopulationType, keeping the order in which the entries were written. The loop stops at the
	 * first token that is not the individual keyword.
	 */
	public final PopulationType  population() throws RecognitionException, TokenStreamException {
		PopulationType t;
		
		t = null;
		IndividualType it;
		Vector v=new Vector();
		
		
		try {      // for error handling
			match(OPEN);
			{
				_loop30:
				do {
					if ((LA(1)==LITERAL_individual)) {
						it=individualtype();
						v.add(it);
					}
					else {
						break _loop30;
					}
					
				} while (true);
			}
			match(CLOSE);
			IndividualType[] its=new IndividualType[v.size()];
			for (int i=0; i<its.length; i++)
			its[i]=(IndividualType) v.elementAt(i);
			t = new PopulationType(its);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_4);
		}
		return t;
	}
	
	/**
	 * Returns the text of a single ID token, or null after recovery.
	 */
	public final String  identifier() throws RecognitionException, TokenStreamException {
		String s;
		
		s=null;
		Token  p = null;
		
		try {      // for error handling
			p = LT(1);
			match(ID);
			s=p.getText();
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_5);
		}
		return s;
	}
	
	/**
	 * Builds a two-level array from a bracketed list of number lists. For example, two inner lists
	 * of 2 and 3 numbers give a ragged array with rows of length 2 and 3. The three- and
	 * four-level rules below repeat this pattern, one level deeper each time.
	 */
	public final double[][]  doublearray2() throws RecognitionException, TokenStreamException {
		double[][] a;
		
		a=null;
		double[] e;
		Vector es=new Vector();
		
		
		try {      // for error handling
			match(OPEN);
			{
				_loop57:
				do {
					if ((LA(1)==OPEN)) {
						e=doublearray1();
						{
							switch ( LA(1)) {
							case COMMA:
							{
								match(COMMA);
								break;
							}
							case OPEN:
							case CLOSE:
							{
								break;
							}
							default:
							{
								throw new NoViableAltException(LT(1), getFilename());
							}
						}
						}
						es.add(e);
					}
					else {
						break _loop57;
					}
					
				} while (true);
			}
			match(CLOSE);
			a=new double[es.size()][];
			for (int i=0; i<a.length; i++)
			a[i]=(double[])es.elementAt(i);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_6);
		}
		return a;
	}
	
	public final double[][][]  doublearray3() throws RecognitionException, TokenStreamException {
		double[][][] a;
		
		a=null;
		double[][] e;
		Vector es=new Vector();
		
		
		try {      // for error handling
			match(OPEN);
			{
				_loop60:
				do {
					if ((LA(1)==OPEN)) {
						e=doublearray2();
						{
							switch ( LA(1)) {
							case COMMA:
							{
								match(COMMA);
								break;
							}
							case OPEN:
							case CLOSE:
							{
								break;
							}
							default:
							{
								throw new NoViableAltException(LT(1), getFilename());
							}
						}
						}
						es.add(e);
					}
					else {
						break _loop60;
					}
					
				} while (true);
			}
			match(CLOSE);
			a=new double[es.size()][][];
			for (int i=0; i<a.length; i++)
			a[i]=(double[][])es.elementAt(i);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_6);
		}
		return a;
	}
	
	public final double[][][][]  doublearray4() throws RecognitionException, TokenStreamException {
		double[][][][] a;
		
		a=null;
		double[][][] e;
		Vector es=new Vector();
		
		
		try {      // for error handling
			match(OPEN);
			{
				_loop64:
				do {
					if ((LA(1)==OPEN)) {
						e=doublearray3();
						{
							switch ( LA(1)) {
							case COMMA:
							{
								match(COMMA);
								break;
							}
							case OPEN:
							case CLOSE:
							{
								break;
							}
							default:
							{
								throw new NoViableAltException(LT(1), getFilename());
							}
						}
						}
						es.add(e);
					}
					else {
						break _loop64;
					}
					
				} while (true);
			}
			match(CLOSE);
			a=new double[es.size()][][][];
			for (int i=0; i<a.length; i++)
			a[i]=(double[][][])es.elementAt(i);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_6);
		}
		return a;
	}
	
	/**
	 * Parses individual, then a type number and evolving/fixed in parentheses, then a second
	 * parenthesised block. That block holds speakerstrategy and hearerstrategy, each with a
	 * strategy list, and reputation with one identifier in parentheses, followed by SEMICOL. The
	 * values are passed to IndividualType in that order, with mv holding the speaker strategy.
	 */
	public final IndividualType  individualtype() throws RecognitionException, TokenStreamException {
		IndividualType t;
		
		t = null;
		int tt;
		boolean evolving;
		ReputationStrategyType mv,hs;
		String rspec;
		
		try {      // for error handling
			match(LITERAL_individual);
			match(OPEN);
			tt=intv();
			match(COMMA);
			evolving=evolution();
			match(CLOSE);
			match(OPEN);
			match(LITERAL_speakerstrategy);
			mv=reputationstrategy();
			match(LITERAL_hearerstrategy);
			hs=reputationstrategy();
			match(LITERAL_reputation);
			match(OPEN);
			rspec=identifier();
			match(CLOSE);
			match(SEMICOL);
			match(CLOSE);
			t = new IndividualType(tt, evolving, mv, hs, rspec);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_7);
		}
		return t;
	}
	
	/**
	 * Reads an integer from one or more DIGIT tokens whose texts are joined, so DIGIT 1, DIGIT 2
	 * gives 12.
	 */
	public final int  intv() throws RecognitionException, TokenStreamException {
		int i;
		
		i=0;
		Token  p = null;
		
		String s="";
		
		try {      // for error handling
			{
				int _cnt68=0;
				_loop68:
				do {
					if ((LA(1)==DIGIT)) {
						p = LT(1);
						match(DIGIT);
						s+=p.getText();
					}
					else {
						if ( _cnt68>=1 ) { break _loop68; } else {throw new NoViableAltException(LT(1), getFilename());}
					}
					
					_cnt68++;
				} while (true);
			}
			// A digit string outside int range makes Integer.parseInt throw NumberFormatException.
			// That exception is not a RecognitionException, so it leaves this rule without
			// recovery.
			i=Integer.parseInt(s);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_8);
		}
		return i;
	}
	
	/**
	 * Maps the keyword evolving to true and fixed to false. Any other token reports an error and
	 * returns false.
	 */
	public final boolean  evolution() throws RecognitionException, TokenStreamException {
		boolean b;
		
		b=false;
		try {      // for error handling
			switch ( LA(1)) {
			case LITERAL_evolving:
			{
				match(LITERAL_evolving);
				b=true;
				break;
			}
			case LITERAL_fixed:
			{
				match(LITERAL_fixed);
				b=false;
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_4);
		}
		return b;
	}
	
	/**
	 * Parses a bracketed list of strategies, with optional commas, into a ReputationStrategyType
	 * whose array keeps the written order.
	 */
	public final ReputationStrategyType  reputationstrategy() throws RecognitionException, TokenStreamException {
		ReputationStrategyType rs;
		
		rs = null;
		StrategyType mt;
		Vector v=new Vector();
		
		
		try {      // for error handling
			match(OPEN);
			{
				_loop74:
				do {
					if ((LA(1)==OPEN)) {
						mt=strategy();
						{
							switch ( LA(1)) {
							case COMMA:
							{
								match(COMMA);
								break;
							}
							case OPEN:
							case CLOSE:
							{
								break;
							}
							default:
							{
								throw new NoViableAltException(LT(1), getFilename());
							}
						}
						}
						v.add(mt);
					}
					else {
						break _loop74;
					}
					
				} while (true);
			}
			match(CLOSE);
			StrategyType[] sts=new StrategyType[v.size()];
			for (int i=0; i<sts.length; i++)
			sts[i]=(StrategyType)v.elementAt(i);
			rs = new ReputationStrategyType(sts);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_9);
		}
		return rs;
	}
	
	/**
	 * Parses OPEN, zero or more map entries, CLOSE into a StrategyType. No commas are accepted
	 * between entries, because each mappingtype already ends with its own SEMICOL.
	 */
	public final StrategyType  strategy() throws RecognitionException, TokenStreamException {
		StrategyType mt;
		
		mt = null;
		MappingType m;
		Vector v=new Vector();
		
		
		try {      // for error handling
			match(OPEN);
			{
				_loop40:
				do {
					if ((LA(1)==LITERAL_map)) {
						m=mappingtype();
						v.add(m);
					}
					else {
						break _loop40;
					}
					
				} while (true);
			}
			match(CLOSE);
			MappingType[] mts=new MappingType[v.size()];
			for (int i=0; i<mts.length; i++)
			mts[i]=(MappingType)v.elementAt(i);
			mt = new StrategyType(mts);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_6);
		}
		return mt;
	}
	
	/**
	 * Parses map, then a distribution choice and evolving/fixed in parentheses, then SEMICOL, into
	 * a MappingType.
	 */
	public final MappingType  mappingtype() throws RecognitionException, TokenStreamException {
		MappingType mt;
		
		mt = null;
		PDFactory pdf;
		boolean eev;
		
		int ll=0;
		
		try {      // for error handling
			match(LITERAL_map);
			match(OPEN);
			pdf=pdf();
			match(COMMA);
			eev=evolution();
			match(CLOSE);
			match(SEMICOL);
			mt = new MappingType(pdf, eev);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_10);
		}
		return mt;
	}
	
	/**
	 * Picks a distribution factory. The keywords random, justone and uniform take no arguments; a
	 * token OPEN instead starts an explicit number list, which is parsed by doublearray1 and
	 * wrapped in a GivenPDF.
	 */
	public final PDFactory  pdf() throws RecognitionException, TokenStreamException {
		PDFactory pdf;
		
		pdf = null;
		double[] dd;
		
		try {      // for error handling
			switch ( LA(1)) {
			case LITERAL_random:
			{
				match(LITERAL_random);
				pdf = new RandomPDF();
				break;
			}
			case LITERAL_justone:
			{
				match(LITERAL_justone);
				pdf = new JustOnePDF();
				break;
			}
			case LITERAL_uniform:
			{
				match(LITERAL_uniform);
				pdf = new UniformPDF();
				break;
			}
			case OPEN:
			{
				dd=doublearray1();
				pdf = new GivenPDF(dd);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_8);
		}
		return pdf;
	}
	
	/**
	 * Recognises ID followed by a bracketed list of IDs with optional commas, and builds no value
	 * from them.
	 */
	public final void function() throws RecognitionException, TokenStreamException {
		
		try {      // for error handling
			match(ID);
			match(OPEN);
			{
				_loop76:
				do {
					if ((LA(1)==ID)) {
						match(ID);
						{
							switch ( LA(1)) {
							case COMMA:
							{
								match(COMMA);
								break;
							}
							case CLOSE:
							case ID:
							{
								break;
							}
							default:
							{
								throw new NoViableAltException(LT(1), getFilename());
							}
						}
						}
					}
					else {
						break _loop76;
					}
					
				} while (true);
			}
			match(CLOSE);
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
	}
	
	
	/**
	 * Indexed by token type, so entry t names type t from PTokenTypes; for example index 4 is the
	 * game keyword, matching LITERAL_game = 4. Quoted entries are keywords and bare ones are token
	 * kinds. Entries 0 and 2 are placeholders for types that have no name.
	 */
	public static final String[] _tokenNames = {
		"<0>",
		"EOF",
		"<2>",
		"NULL_TREE_LOOKAHEAD",
		"\"game\"",
		"OPEN",
		"\"states\"",
		"IS",
		"SEMICOL",
		"\"messages\"",
		"\"actions\"",
		"\"reputations\"",
		"\"mutator\"",
		"\"mutationrate\"",
		"\"correlation\"",
		"\"P_states\"",
		"\"utility_communication\"",
		"\"utility_message\"",
		"\"population\"",
		"CLOSE",
		"COMMA",
		"\"individual\"",
		"\"speakerstrategy\"",
		"\"hearerstrategy\"",
		"\"reputation\"",
		"\"evolving\"",
		"\"fixed\"",
		"\"map\"",
		"ID",
		"\"random\"",
		"\"justone\"",
		"\"uniform\"",
		"\"identity\"",
		"\"fairshare\"",
		"\"unfairshare\"",
		"\"exchange\"",
		"DIGIT",
		"PERIOD",
		"LETTER",
		"UNDERSCORE",
		"MINUS",
		"WS"
	};
	
	/**
	 * Each mk_tokenSet_N returns the long words of a BitSet in which bit t being set puts token
	 * type t in the set. The resulting _tokenSet_N are the stop sets that the catch blocks pass to
	 * consumeUntil.
	 */
	private static final long[] mk_tokenSet_0() {
		long[] data = { 2L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	private static final long[] mk_tokenSet_1() {
		long[] data = { 256L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
	private static final long[] mk_tokenSet_2() {
		long[] data = { 68721049856L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_2 = new BitSet(mk_tokenSet_2());
	private static final long[] mk_tokenSet_3() {
		long[] data = { 1573152L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());
	private static final long[] mk_tokenSet_4() {
		long[] data = { 524288L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_4 = new BitSet(mk_tokenSet_4());
	private static final long[] mk_tokenSet_5() {
		long[] data = { 270008320L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_5 = new BitSet(mk_tokenSet_5());
	private static final long[] mk_tokenSet_6() {
		long[] data = { 1572896L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_6 = new BitSet(mk_tokenSet_6());
	private static final long[] mk_tokenSet_7() {
		long[] data = { 2621440L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_7 = new BitSet(mk_tokenSet_7());
	private static final long[] mk_tokenSet_8() {
		long[] data = { 1048576L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_8 = new BitSet(mk_tokenSet_8());
	private static final long[] mk_tokenSet_9() {
		long[] data = { 25165824L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_9 = new BitSet(mk_tokenSet_9());
	private static final long[] mk_tokenSet_10() {
		long[] data = { 134742016L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_10 = new BitSet(mk_tokenSet_10());
	
}
