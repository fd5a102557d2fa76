package com.obtario.directsupport.command;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Represents a command on the server
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Command {
	/**
	 * Describes the necessary permissions.
     * 
	 * @return Returns an array of permissions
	 */
	String[] permissions();
	
	/**
	 * Describes the primary usage of the command
	 * 
	 * @return Returns the usage
	 */
	String usage();
	
	/**
	 * Get an example of the command
	 * 
	 * @return Returns an example of usage
	 */
	String example() default "";
	
	/**
	 * Gets the list of aliases a command has
	 * 
	 * @return Returns an array of aliases
	 */
	String[] aliases();
	
	/**
	 * Describes the function of the command.
     *
     * @return Returns the description
	 */
	String description();
}
