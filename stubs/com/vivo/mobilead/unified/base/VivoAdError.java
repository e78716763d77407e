// Stand-in for vivo's ad SDK, which no registry serves.
package com.vivo.mobilead.unified.base;

public class VivoAdError {

	private final String message;

	public VivoAdError(String message){
		this.message = message;
	}

	@Override
	public String toString(){
		return message;
	}
}
