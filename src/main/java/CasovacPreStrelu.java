import sk.upjs.jpaz2.TickTimer;

/**
 * Je trieda, ktora reprezentuje casovac, ktory spravuje pohyb Strely
 *
 */
public class CasovacPreStrelu extends TickTimer {

	/** Strela, ktora sa pohybuje **/
	private Strela strela;
	/** Plocha na ktorej sa pohybuje **/
	private OknoHra plocha;

	/**
	 * Vytvori novy casovac
	 * 
	 * @param okno   je plocha, na ktorej sa pohybuje
	 * @param strela je objekt reprezentujuci strelu
	 * @param period je perioda casovaca
	 */
	public CasovacPreStrelu(OknoHra okno, Strela strela, long period) {
		super();
		this.strela = strela;
		plocha = okno;
		setTickPeriod(period);
	}

	@Override
	protected void onTick() {
		strela.posunStrelu();
		// The shot moves first and is checked after. Once off the board, its timer stops and it
		// leaves both the list and the pane.
		if (!strela.jeNaPloche()) {
			setTickPeriod(0);
			plocha.odoberStreluZoZoznamu(strela);
			plocha.remove(strela);
			return;
		}

	}

}
