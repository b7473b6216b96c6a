import sk.upjs.jpaz2.TickTimer;

/**
 * Je trieda, ktoru reprezentuje casovac, ktory spravuje celu hru
 *
 */
public class CasovacPreHru extends TickTimer {

	/** Okno hry **/
	private OknoHra hra;
	/** Aktualny pocet vysielanych zombie **/
	private int pocetAktualny;
	/** Celkovy pocet zombi v danom leveli **/
	private int pocetCelkovy;

	/**
	 * Vytvori novy casovac
	 * @param h je okno hry, v ktorom bezi cela hra
	 * @param period je perioda casovaca
	 * @param pocet je celkovy pocet zombi na leveli
	 */
	public CasovacPreHru(OknoHra h, long period, int pocet) {
		// The period passed here only delays the first tick. Every later tick runs at the 500 ms
		// set in onTick.
		super();
		hra = h;
		pocetCelkovy = pocet;
		pocetAktualny = 0;
		setTickPeriod(period);

	}
	
	@Override
	protected void onTick() {
		
		// Reset on every tick, so after the first delay one zombie spawns every 500 ms.
		setTickPeriod(500);

		if(pocetAktualny<pocetCelkovy){
			hra.vytvorZombie();
			pocetAktualny++;
		} else if (hra.aktualnyPocetZombikovNaMape()==0){
			WalkingDead.prejdiDoPrechodu(hra.aktualnyLevel()+1);
			this.setTickPeriod(0);
			return;
		}
		
		// Life is checked on every tick, including ticks that spawn a zombie.
		if(hra.getHracovZivot()<1){
			WalkingDead.prejdiDoOknaKoniec();
			this.setTickPeriod(0);
			return;
		}	
	}
}
