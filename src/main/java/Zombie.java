import sk.upjs.jpaz2.ImageTurtleShape;
import sk.upjs.jpaz2.Turtle;

/**
 * Trieda modeluje zombika, ktory sa pohybuje smerom k hracovi a utoci na neho.
 * Pomocou casovaca sa posuva a zistuje, ci sa ma vykreslovat.
 */

public class Zombie extends Turtle {

	/** Plocha, na ktorej sa zombik nachadza */
	private OknoHra plocha;
	/** Zivot zombika */
	private double zivot;
	/** Hodnota, ze o aky typ zombika sa jedna */
	private int typ;
	/** Hrac, ku ktoremu zombik smeruje */
	private Player hrac;
	/** Casovac, ktory posuva zombika */
	private CasovacPreZombie casovac;
	
	/**
	 * Konstruktor zombika. Typ 0 je maly zombik so zivotom 100, ostatne typy su velke so zivotom 1000.
	 * 
	 * @param okno OknoHra
	 * @param posX double
	 * @param posY double
	 * @param druh int
	 * @param player Player
	 */
	public Zombie(OknoHra okno, double posX, double posY,int druh, Player player ) {
		
		plocha = okno;
		hrac = player;
		typ = druh;
		
		/** Nahodny vyber obrazka zombika */
		int obr = (int) (Math.random()*4+1);
		
		// Math.random() is in [0,1), so obr is always 1..4 and exactly one branch sets the shape.
		if(obr == 1) {
			setShape(new ImageTurtleShape("images", "zombie1.png"));  
		}
		
		if(obr == 2) {
			setShape(new ImageTurtleShape("images", "zombie2.png"));  
		}

		if(obr == 3) {
			setShape(new ImageTurtleShape("images", "zombie3.png"));  
		}

		if(obr == 4) {
			setShape(new ImageTurtleShape("images", "zombie4.png"));  
		}
		
		// Type 0 gets life 100 and scale 0.15; any other type gets life 1000 and scale 0.35.
		if(typ == 0) {
			
			zivot = 100;
	        setScale(0.15);
			
		} else {
			
			zivot = 1000;
	        setScale(0.35);
		}
        
        setPosition(posX, posY);
        turnTowards(hrac.getPosition());
        penUp();
        setViewIndex(1);
        
        // The timer is created last, with period 50, once position, heading and view index are
        // set.
        casovac = new CasovacPreZombie(plocha, this, 50);
	}
	
	/**
	 * Jeden krok zombika: podla polohy ho prida na plochu alebo odstrani,
	 * natoci ho k hracovi, posunie a zautoci.
	 */
	public void krok() {
		
		// A zombie placed off the board is only added to the pane once it walks inside, and it is
		// removed whenever it leaves.
		if(jeNaPloche()) {
			plocha.add(this);
		} else {
			plocha.remove(this);
		}
		
		// The heading is refreshed every tick, so the zombie follows a moving player at 3 px per
		// tick.
		turnTowards(hrac.getPosition());
		step(3);
		utok();
	}
	
	/**
	 * Ak je zombik dost blizko hraca, uberie mu zivot podla svojho typu a prekresli zivot.
	 */
	private void utok() {
		// Only types 0 and 1 deal damage: 1 per tick within 15 px, or 5 per tick within 25 px.
		// Life is not clamped at zero here.
		if(typ == 0 && hrac.distanceTo(getPosition()) < 15) {
			hrac.setZivot(hrac.getZivot()-1);
		}
		
		if(typ == 1 && hrac.distanceTo(getPosition()) < 25) {
			hrac.setZivot(hrac.getZivot()-5);
		}
		
		// The life display is redrawn every tick, whether or not damage was dealt.
		plocha.vykresliZivot();
	}
	
	/**
	 * Zisti, ci je zombik v hraniciach hracej plochy
	 * @return bool
	 */
	public boolean jeNaPloche() {
		if(this.getX() < plocha.getRozlisenieX()  && this.getX() > 0 && this.getY() > 73 && this.getY() < plocha.getRozlisenieY()) {
			return true;
		}
		return false;
	}
	/**
	 * Zastavi casovac zombika, ked hrac opusti hru
	 */
	public void zastav() {
		casovac.setTickPeriod(0);
	}
	/**
	 * Getter zivota
	 * @return double
	 */
	public double getZivot() {
		return zivot;
	}
	/**
	 * Setter zivota
	 * @param zivot double
	 */
	public void setZivot(double zivot) {
		this.zivot = zivot;
	}
	
	/**
	 * Znizi zivot zombika o silu zbrane
	 * @param sila double
	 */
	public void zasah(double sila) {
		
		// No clamp is applied, so life can go negative, e.g. 100 - 60 - 60 = -20.
		this.zivot = this.zivot - sila;
	}
	
	/**
	 * Typ zombika
	 * @return int
	 */
	public int getTyp() {
		return typ;
	}
}
