// Stand-in for MVPArms (com.jess.arms): the repository handed to every model (the app calls none of its methods).
package com.jess.arms.integration;

public interface IRepositoryManager {
}
