import sk.upjs.jpaz2.TickTimer;

/**
 * Je trieda, ktora reprezentuje casovac, ktory spravuje pohyb Zombie
 *
 */
public class CasovacPreZombie extends TickTimer {

	/** Zombie, ktory sa pohybuje **/
	private Zombie zombie;
	/** Plocha na ktorej sa pohybuje **/
	private OknoHra plocha;

	/**
	 * Vytvori novy casovac
	 * 
	 * @param okno   je plocha, na ktorej sa pohybuje
	 * @param zombik je objekt reprezentujuci zombika
	 * @param period je perioda casovaca
	 */
	public CasovacPreZombie(OknoHra okno, Zombie zombik, long period) {
		super();
		zombie = zombik;
		plocha = okno;
		setTickPeriod(period);
	}

	@Override
	protected void onTick() {
		zombie.krok();
		// Only life below zero removes the zombie. At exactly zero it keeps stepping.
		if (zombie.getZivot() < 0) {
			setTickPeriod(0);
			plocha.remove(zombie);
			plocha.odoberZombieZoZoznamu(zombie);
			plocha.pridajPocetDoStatistiky();
			// The remaining count drops before the top menu is redrawn, so the "Počet zombie"
			// label shows the new value.
			plocha.setCelkovyPocetZombie(plocha.getCelkovyPocetZombie() - 1);
			plocha.vykresliHorneMenu();
			return;
		}

	}

}
