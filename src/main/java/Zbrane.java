/**
 * Trieda popisuje zbran hraca: nazov, silu, nasobic a ci ju hrac vlastni.
 */

public class Zbrane {
	
	/** Nazov zbrane */
	private String nazov;
	/** Sila zbrane, o ktoru sa znizi zivot zasiahnuteho zombika */
	private double sila;
	/** Nasobic zbrane */
	private int nasobic;
	/** Ci hrac zbran vlastni */
	private boolean vlastnictvo;

	/**
	 * Konstruktor pre zbrane
	 *   
	 * @param nazov String
	 * @param sila double
	 * @param nasobic int
	 * @param vlastnictvo bool
	 */
	public Zbrane(String nazov, double sila, int nasobic, boolean vlastnictvo) {
		// Values are stored as given with no range checks.
		this.nazov = nazov;
		// Each hit subtracts sila from a zombie's life; with sila 50, a type 0 zombie (life 100)
		// falls to 0 after two hits.
		this.sila = sila;
		this.nasobic = nasobic;
		this.vlastnictvo = vlastnictvo;
	}

	/**
	 * Getter nazvu
	 * @return String
	 */
	public String getNazov() {
		return nazov;
	}

	/**
	 * Setter nazvu
	 * @param nazov String
	 */
	public void setNazov(String nazov) {
		this.nazov = nazov;
	}

	/**
	 * Getter Sily
	 * @return double
	 */
	public double getSila() {
		return sila;
	}

	/**
	 * Setter Sily
	 * @param sila double
	 */
	public void setSila(double sila) {
		this.sila = sila;
	}

	/**
	 * Ci je zbran vlastnena
	 * @return bool
	 */
	public boolean isVlastnictvo() {
		return vlastnictvo;
	}
	/**
	 * Setter vlastnictva
	 * @param vlastnictvo bool
	 */
	public void setVlastnictvo(boolean vlastnictvo) {
		this.vlastnictvo = vlastnictvo;
	}

	/**
	 * Getter nasobica
	 * 
	 * @return int
	 */ 
	public int getNasobic() {
		return nasobic;
	}

	/**
	 * Setter nasobica
	 * 
	 * @param nasobic int
	 */
	public void setNasobic(int nasobic) {
		this.nasobic = nasobic;
	}
}
