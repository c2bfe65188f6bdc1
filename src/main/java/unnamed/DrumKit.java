/*
 * Builds a fixed list of percussion instrument names and copies them into a parallel string array.
 * Both arrays are static, so each new DrumKit rebuilds them for every user of the class, and
 * names[i] always matches drums[i].
 */
package unnamed;

public final class DrumKit {

	// General MIDI percussion instrument names

	private static DrumName[] drums;
	private static String[] names;
	
	public DrumKit() {

		// Names are in rough alphabetical order in blocks of four, so an index is a list position,
		// not a note number; the comma after the last entry adds no element, leaving 47.
		drums = new DrumName[] {
				new DrumName("Agogo Hi"),			   
				new DrumName("Agogo Low"),			   
				new DrumName("Bass Drum Natl"), 	  
				new DrumName("Bass Drum 1"),        

				new DrumName("Bongo Hi"),          
				new DrumName("Bongo Low"),         
				new DrumName("Cabasa"),            
				new DrumName("Claves"),            

				new DrumName("Conga Mute Hi"),     
				new DrumName("Conga Open Hi"),      
				new DrumName("Conga Low"),         
				new DrumName("Cowbell"),           

				new DrumName("Cuica Mute"),        
				new DrumName("Cuica Open"),       
				new DrumName("Cymbal Chinese"),       
				new DrumName("Cymbal Crash 1"),         

				new DrumName("Cymbal Crash 2"),        
				new DrumName("Cymbal Ride Bell"),        
				new DrumName("Cymbal Ride 1"),         
				new DrumName("Cymbal Ride 2"),      

				new DrumName("Cymbal Splash"),        
				new DrumName("Guiro Short"),            
				new DrumName("Guiro Long"),            
				new DrumName("Hand Clap"),

				new DrumName("Hi-Hat Closed"),         
				new DrumName("Hi-Hat Pedal"),            
				new DrumName("Hi-Hat Open"),         			   
				new DrumName("Maracas"),

				new DrumName("Side Stick"),        
				new DrumName("Snare Acoustic"),        
				new DrumName("Snare Electric"),        
				new DrumName("Tom Hi"),

				new DrumName("Tom Hi Floor"),    
				new DrumName("Tom Hi Mid"), 	   
				new DrumName("Tom Low"), 	        
				new DrumName("Tom Low Floor"),       

				new DrumName("Tom Low Mid"),    
				new DrumName("Tambourine"),    
				new DrumName("Timbale High"),        
				new DrumName("Timbale Low"),	   

				new DrumName("Whistle Short"),     
				new DrumName("Whistle Long"),		   
				new DrumName("Wood Block Hi"),		
				new DrumName("Wood Block Low"),		

				new DrumName("Triangle Mute"),		
				new DrumName("Triangle Open"),		
				new DrumName("Vibraslap"),
		};

		// Must follow the assignment above, because loadNames sizes names from drums.length and
		// would throw NullPointerException if drums were null.
		loadNames(); 
	}	
	
	private static void loadNames() {

		names = new String[drums.length];

		for (int i = 0; i < drums.length; i++) {
			names[i] = drums[i].name;
		}
	}
}
