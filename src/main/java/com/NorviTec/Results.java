package com.NorviTec;

/**
 * Time holds the duration as a long; no units are fixed here.
 */
public class Results { // Para cada resultado 
		public long Time;  // Tiempo que se demoró
		public String Who; // Quien lo obtuvo
		public String Date; //Fecha en que lo obtuvo
}
