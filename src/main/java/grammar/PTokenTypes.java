/*
 * Integer codes for every token type the parser distinguishes. P implements this interface and
 * compares LA(1) against these constants. Each value is also the index of that type's name in
 * P._tokenNames, so the two must stay in step when a type is added or renumbered. Codes 0 and 2
 * are not assigned.
 */
package grammar;

public interface PTokenTypes {
	int EOF = 1;
	int NULL_TREE_LOOKAHEAD = 3;
	int LITERAL_game = 4;
	int OPEN = 5;
	int LITERAL_states = 6;
	int IS = 7;
	int SEMICOL = 8;
	int LITERAL_messages = 9;
	int LITERAL_actions = 10;
	int LITERAL_reputations = 11;
	int LITERAL_mutator = 12;
	int LITERAL_mutationrate = 13;
	int LITERAL_correlation = 14;
	int LITERAL_P_states = 15;
	int LITERAL_utility_communication = 16;
	int LITERAL_utility_message = 17;
	int LITERAL_population = 18;
	int CLOSE = 19;
	int COMMA = 20;
	int LITERAL_individual = 21;
	int LITERAL_speakerstrategy = 22;
	int LITERAL_hearerstrategy = 23;
	int LITERAL_reputation = 24;
	int LITERAL_evolving = 25;
	int LITERAL_fixed = 26;
	int LITERAL_map = 27;
	int ID = 28;
	int LITERAL_random = 29;
	int LITERAL_justone = 30;
	int LITERAL_uniform = 31;
	int LITERAL_identity = 32;
	int LITERAL_fairshare = 33;
	int LITERAL_unfairshare = 34;
	int LITERAL_exchange = 35;
	/**
	 * doublev and intv build numbers by joining the texts of DIGIT tokens, with PERIOD separating
	 * the fraction part.
	 */
	int DIGIT = 36;
	int PERIOD = 37;
	int LETTER = 38;
	int UNDERSCORE = 39;
	int MINUS = 40;
	int WS = 41;
}
