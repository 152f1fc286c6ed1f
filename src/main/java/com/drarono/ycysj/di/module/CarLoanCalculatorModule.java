/*
 * Resolves CarLoanCalculatorContract.Model to CarLoanCalculatorModel through @Binds, which
 * delegates without a provider body.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarLoanCalculatorContract;
import com.drarono.ycysj.mvp.model.CarLoanCalculatorModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarLoanCalculatorModule {

    @Binds
    abstract CarLoanCalculatorContract.Model bindCarLoanCalculatorModel(CarLoanCalculatorModel model);
}
