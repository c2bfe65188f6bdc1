package unnamed;

public final class Config {

	// Public fields for constraints and settings
	public int spacing = 5;
	public int widthLimit;
	public int heightLimit;
	public int depthLimit;
	public int margin;


	// Constructor with default values
	public Config() {
		super();
		heightLimit = 120;
		widthLimit = 300;
		depthLimit = 400;
		margin = 15;
	}
}
