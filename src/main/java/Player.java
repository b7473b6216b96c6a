import sk.upjs.jpaz2.ImageTurtleShape;
import sk.upjs.jpaz2.Turtle;

/**
 * Trieda vyjadruje hlavnu postavu ovladanu hracom, pohybuje sa v ramci rozlisenia okna hry.
 */

public class Player extends Turtle{
	
	/** Rozhranie OknoHra, kde sa hrac nachadza*/
	private OknoHra oknoHra;
	
	/** Zivot hraca */
	private double zivot;
	
	/** Index Zbrane, ktoru hrac pouziva */
	private int zbran;

	/**
	 * Konstruktor, vstupuje aktualne okno ako parameter
	 * @param screen OknoHra ako Pane na ktorom existuje hrac
	 */
	public Player(OknoHra screen) {
		this.oknoHra = screen;
        // Starting life is 300; Zombie.utok lowers it by 1 or 5 per tick of contact.
        zivot = 300;
        zbran = 0;
		
        setShape(new ImageTurtleShape("images", "player1.png"));
        
        setScale(0.15);
	}
	
	/**
	 * Metoda nastavi skin teda shape (modelu), ktory je ovladany hracom, podla indexu.
	 * @param index Index skin vyberany
	 */
	public void updateSkin(int index) {
		// An index outside 0..3 leaves the current shape unchanged.
		if(index == 0) {
			setShape(new ImageTurtleShape("images", "player1.png"));
		}
		if(index == 1) {
			setShape(new ImageTurtleShape("images", "player2.png"));
		}
		if(index == 2) {
			setShape(new ImageTurtleShape("images", "player3.png"));
		}
		if(index == 3) {
			setShape(new ImageTurtleShape("images", "player4.png"));
		}
	}
	
	/**
	 * Metoda pohybu do prava, ak hrac nie je pri okraji okna
	 */
	public void vPravo() {
		// The check comes before the 2 px step, so x can end up at most 2 px past the limit.
		if(getX() < oknoHra.getRozlisenieX()-25) {
			setPosition((getX()+2), getY());
		}
	}
	/**
	 * Metoda pohybu do lava, ak hrac nie je pri okraji okna
	 */
	public void vLavo() {
		if(getX() > 25) {
			setPosition((getX()-2), getY());
		}
	}
	
	/**
	 * Metoda pohybu hore, ak hrac nie je pri okraji okna
	 */
	public void Hore() {
		// The top limit is 95, not 25. Strela and Zombie treat y at or below 73 as outside the
		// board.
		if(getY() > 95) {
			setPosition(getX(), (getY()-2));
		}
	}
	
	/**
	 * Metoda pohybu dole, ak hrac nie je pri okraji okna
	 */
	public void Dolu() {
		if(getY() < oknoHra.getRozlisenieY()-25) {
			setPosition(getX(), (getY()+2));
		}
	}
	
	/**
	 * Aktualny zivot hraca
	 * @return double
	 */
	public double getZivot() {
		return zivot;
	}
	
	/**
	 * Nastavi zivot hraca, napr. po utoku zombikov
	 * @param zivot double
	 */
	public void setZivot(double zivot) {
		this.zivot = zivot;
	}

	/**
	 * Aktualna zbran hraca
	 * @return int
	 */
	public int getZbran() {
		return zbran;
	}

	/**
	 * Nastavi zbran hraca a podla nej aj jeho vzhlad
	 * @param zbran int
	 */
	public void setZbran(int zbran) {
		this.zbran = zbran;
		// The weapon index also selects the skin, so weapon 2 shows player3.png.
		updateSkin(zbran);
	}
	
	
}
